/*
 * Holds one process-wide flag map that is replaced as a whole and read by name, with a
 * caller-supplied fallback for absent flags.
 */
package com.bralanix.appkit.feature

import java.util.HashMap

object FeatureGating {
    private var featureFlags: HashMap<String, Boolean> = HashMap()

    @JvmStatic
    fun isFeatureEnabled(featureName: String, defaultValue: Boolean): Boolean {
        return if (featureFlags.containsKey(featureName))
            featureFlags[featureName] ?: defaultValue
        else
            defaultValue
    }

    @JvmStatic
    fun setFeatureFlags(featureflags: HashMap<String, Boolean>) {
        // Keeps the caller's map itself, so later edits to that map take effect here.
        featureFlags = featureflags
    }
}
