/*
 * Wraps a platform ValueAnimator that runs from 0 to 1 with the interpolator passed in, and relays
 * its events to one SimpleValueAnimatorListener: animation start becomes onStart, each frame
 * update becomes onProgress, and both end and cancel become onFinish. The constructor registers
 * this instance as both kinds of platform listener.
 */
package com.bralanix.widgets.camera.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

/**
 * 动画包装类，基于ValueAnimator实现
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ValueAnimatorV14 implements SimpleValueAnimator,
        Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;
    /**
     * No-op default, so events that fire before setListener is called, or after it was given null,
     * never reach a null listener.
     */
    private SimpleValueAnimatorListener listener = new SimpleValueAnimatorListener() {
        @Override
        public void onProgress(float value) {
            // Do nothing
        }

        @Override
        public void onStart() {
            // Do nothing
        }

        @Override
        public void onFinish() {
            // Do nothing
        }
    };

    public ValueAnimatorV14(Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public void setListener(SimpleValueAnimatorListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void start(long duration) {
        // A negative duration falls back to 150 ms; zero is passed through unchanged.
        if (duration >= 0) {
            animator.setDuration(duration);
        } else {
            animator.setDuration(150);
        }
        animator.start();
    }

    public void onAnimationCancel(Animator animation) {
        listener.onFinish();
    }

    public void onAnimationEnd(Animator animation) {
        listener.onFinish();
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // Reports the animator's current fraction, already shaped by the interpolator given to the
        // constructor.
        listener.onProgress(animation.getAnimatedFraction());
    }
}
