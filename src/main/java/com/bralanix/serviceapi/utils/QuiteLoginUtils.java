/*
 * Forwards logout and user-id updates to a single statically held IUserModuleService; both run
 * methods do nothing until setUserModuleService has stored one.
 */
package com.bralanix.serviceapi.utils;

import com.bralanix.serviceapi.service.IUserModuleService;

public class QuiteLoginUtils {

    private static IUserModuleService userModuleService;

    public QuiteLoginUtils() {
    }

    public static void setUserModuleService(IUserModuleService service) {
        userModuleService = service;
    }

    public static void runQuietLogout() {
        // The null check and the call use this one local copy of the field.
        IUserModuleService service = userModuleService;
        if (service != null) {
            service.logout();
        }

    }

    public static void runQuietLogin(String errorCode) {
        IUserModuleService service = userModuleService;
        if (service != null) {
            service.updateUserId(errorCode);
        }

    }
}
