// Stands in for the Megvii MegLive face-liveness SDK's DetectCallback (a device/biometric SDK that
// no registry serves): the result of MegLiveManager.startDetect.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    /** errorCode 1000 with the liveness data to send to the backend, 6000 with the failure's name. */
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
