/*
 * Holds the string keys for the language, uuid, environment and service authorization values, read
 * through getters on the single INSTANCE. The private constructor leaves that instance as the only
 * one.
 */
package com.bralanix.appkit.pluggable;

public final class PluggableModuleServiceConstants {

    public static final PluggableModuleServiceConstants INSTANCE;

    private static String languageKey = "com.bralanix.app.language";

    public final String getAuthorizationKey() {
        return authorizationKey;
    }

    public final String getLanguageKey() {
        return languageKey;
    }

    public final String getEnvironmentKey() {
        return environmentKey;
    }

    public final String getUuidKey() {
        return uuidKey;
    }

    private static String uuidKey = "com.bralanix.app.uuid";

    private static String environmentKey = "com.bralanix.app.environment";

    private static String authorizationKey = "com.bralanix.app.service.authorization";

    private PluggableModuleServiceConstants() {
    }

    static {
        // The static block runs after the field initializers above, so it gives each key the same
        // text again and creates INSTANCE last.
        languageKey = "com.bralanix.app.language";
        uuidKey = "com.bralanix.app.uuid";
        environmentKey = "com.bralanix.app.environment";
        authorizationKey = "com.bralanix.app.service.authorization";
        INSTANCE = new PluggableModuleServiceConstants();
    }
}
