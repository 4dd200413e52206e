/*
 * Chooses a camera, preferring a front-facing one, and computes the rotation its preview needs on
 * the Activity's current display. The constructor reads preferred sizes from b, picks the camera,
 * stores the rotation in d and b.c, and then takes a from b.a(). The other public methods forward
 * to a.
 */
package com.megvii.meglive_sdk.d;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import java.lang.ref.WeakReference;

public final class c {
    public d.a e;
    private WeakReference<Activity> g;  // 保存Activity弱引用
    // 相机ID
    private int f = 1;
    public d a;

    // 预览的首选宽高
    public int b_3 = 1920;
    public int c = 1080;

    // 预览角度
    public int d = 270;

    // 使用后置相机
    private boolean h = false;

    public c(Activity activity) {
        g = new WeakReference<Activity>(activity);
        b_3 = b.a;
        c = b.b;
        f = c();

        // If no front camera is found, h is flipped and the search runs again, now also accepting
        // a back camera.
        if (f == -1) {
            h = !h;
            f = c();
        }

        d = d();
        b.c = d;
        a = b.a();
    }

    /**
     * 获取相机id
     */

    private int c() {
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Returns the first index that is front-facing or, when h is true, back-facing; it returns
        // -1 if none matches.
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (h && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 计算相机旋转角度
     */
    private int d() {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(f, cameraInfo);

            // Without the Activity, or on any Throwable below, the result falls back to 90.
            if (g.get() == null) return 90;

            int screenOrientaion = g.get().getWindowManager().getDefaultDisplay().getRotation();
            int rotation = 0;
            switch (screenOrientaion) {
                case Surface.ROTATION_0:
                    rotation = 0;
                    break;
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
            }

            int degree = cameraInfo.orientation;
            int result;
            // Example: a front camera with orientation 270 on a display at 90 gives (270+90)%360 =
            // 0, then (360-0)%360 = 0, which reverses the direction for the mirrored image.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (degree + rotation) % 360;
                result = (360 - result) % 360;  // compensate the mirror
            } else {  // back-facing
                // Example: a back camera with orientation 90 on a display at 270 gives
                // (90-270+360)%360 = 180; adding 360 keeps the value non-negative.
                result = (degree - rotation + 360) % 360;
            }
            return result;
        } catch (Throwable e) {
            return 90;
        }
    }

    public final void a(int value) {
        a.b(value);
    }

    public final void a(SurfaceTexture surfaceTexture) {
        a.a(surfaceTexture);
    }

    /**
     * True when a front camera was found without the fallback.
     */
    public final boolean a() {
        return !h;
    }

    public final boolean a(d.b callback) {
        a.a(callback);
        return true;
    }

    public final void b() {
        a.a(!a(), g.get(), e);
    }

    public final void b(int value){
        a.a(value);
    }
}
