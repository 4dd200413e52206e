/*
 * Adds pinch zoom to an ImageView. A ScaleGestureDetector feeds each scale step into a Matrix, and
 * the view uses MATRIX scaling while zoomed and FIT_CENTER at 1x. scale tracks the total zoom,
 * clamped between 1 and MAX_SCALE.
 */
package com.bralanix.widgets.photopicker.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview image: pinch to zoom between 1x and 4x around the fingers.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                // factor is the step actually applied after clamping. For example, at scale 3 a
                // gesture factor of 2 gives next 4 and factor 4/3.
                float factor = next / scale;
                // When zooming starts from 1x, the matrix is seeded with the current image matrix,
                // so the zoom begins from the fitted image on screen.
                if (scale == 1f) zoom.set(getImageMatrix());
                scale = next;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                if (scale == 1f) {
                    zoom.reset();
                }
                setScaleType(scale == 1f ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
                if (scale != 1f) {
                    setImageMatrix(zoom);
                }
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // While a pinch is in progress or the image is zoomed, every touch is reported as handled
        // without reaching the ImageView's own handling.
        return detector.isInProgress() || scale > 1f || super.onTouchEvent(event);
    }
}
