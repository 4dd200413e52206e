/*
 * Callbacks for the start, each progress value and the finish of an animation.
 */
package com.bralanix.widgets.camera.animation;

/**
 * 精简的动画监听器接口
 */
public interface SimpleValueAnimatorListener {
    void onProgress(float value);

    void onStart();

    void onFinish();
}
