/*
 * Minimal animation contract: start with a duration, cancel, and set a progress listener.
 */
package com.bralanix.widgets.camera.animation;

/**
 * 精简的动画类
 */
public interface SimpleValueAnimator {
    void start(long duration);

    void cancel();

    void setListener(SimpleValueAnimatorListener listener);
}
