// Stands in for the Megvii MegLive face-liveness SDK's PreCallback (a device/biometric SDK that no
// registry serves): what MegLiveManager.preDetect reports, as the key-card screens implement it.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    /** errorCode 1000 means the liveness check is ready for this token. */
    void onPreFinish(String token, int errorCode, String errorMessage);
}
