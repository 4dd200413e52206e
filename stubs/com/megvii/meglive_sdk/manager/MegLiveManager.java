// Stands in for the Megvii MegLive face-liveness SDK's MegLiveManager: a device/biometric SDK that
// no registry serves. It scans no face and calls no server: preDetect readies the check for the
// backend's token, and startDetect runs the callback the screens expect with a plain result, the
// liveness data naming the token it was made for ("liveness:<token>"), which the backend checks.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    public static final int SUCCESS = 1000;
    public static final int FAILURE = 6000;

    private static MegLiveManager instance;

    private String packageName;
    private String token;
    private int verticalDetectionType;

    public static synchronized MegLiveManager getInstance() {
        if (instance == null) {
            instance = new MegLiveManager();
        }
        return instance;
    }

    public void setManifestPack(Context context, String packageName) {
        this.packageName = packageName;
    }

    /** Readies a check for bizToken; without a token (or before setManifestPack) it is not ready. */
    public void preDetect(Context context, String bizToken, String language, String host, String modelPath,
                          PreCallback callback) {
        callback.onPreStart();
        if (bizToken == null || bizToken.isEmpty() || packageName == null) {
            token = null;
            callback.onPreFinish(bizToken, FAILURE, "ILLEGAL_PARAMETER");
            return;
        }
        token = bizToken;
        callback.onPreFinish(bizToken, SUCCESS, "SUCCESS");
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    /** Runs the check readied by preDetect; a check that was never readied fails. Each check runs once. */
    public void startDetect(DetectCallback callback) {
        String checked = token;
        token = null;
        if (checked == null) {
            callback.onDetectFinish(null, FAILURE, "LIVENESS_FAILURE", null);
            return;
        }
        callback.onDetectFinish(checked, SUCCESS, "SUCCESS", "liveness:" + checked);
    }
}
