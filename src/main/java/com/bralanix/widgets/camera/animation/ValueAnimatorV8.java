/*
 * Animates a 0-to-1 progress value on its own timer: start records the start time and schedules a
 * frame task on a new single-thread executor. Each frame divides elapsed time by duration, applies
 * the interpolator and reports the result until the duration has passed, then sends onFinish.
 * startTime, duration and executor are shared with the executor thread, where onProgress and the
 * closing onFinish are delivered.
 */
package com.bralanix.widgets.camera.animation;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 动画包装类，通过定时线程逐帧回调进度
 */
public class ValueAnimatorV8 implements SimpleValueAnimator {
    long startTime;
    long duration;
    private Interpolator interpolator;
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
    ScheduledExecutorService executor;
    boolean running;
    /**
     * 1000f / 30 is 33.33, rounded to 33 ms between frames.
     */
    private final static int FRAME_INTERVAL_MS = Math.round(1000f / 30);

    public ValueAnimatorV8(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void cancel() {
        // onFinish is sent here whether or not a run is active.
        if (executor != null) {
            executor.shutdown();
        }
        listener.onFinish();
    }

    @Override
    public void setListener(SimpleValueAnimatorListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void start(long duration) {
        if (duration >= 0) {
            this.duration = duration;
        } else {
            this.duration = 150;
        }
        listener.onStart();
        // Restarting stops the previous executor at once, so no further frames of the earlier run
        // are scheduled against the new startTime and duration.
        if (executor != null) {
            executor.shutdownNow();
        }
        startTime = SystemClock.uptimeMillis();
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleAtFixedRate(frameTask, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            long elapse = now - startTime;
            // Strictly greater: a frame landing exactly on the duration still reports progress,
            // and the finish comes on the next frame.
            if (elapse > duration) {
                running = false;
                listener.onFinish();
                executor.shutdown();
            } else {
                // A zero duration is treated as already complete instead of dividing by zero.
                // Example: duration 150 and elapse 66 give input 0.44.
                float input = duration == 0 ? 1f : (float) elapse / duration;
                float output = interpolator.getInterpolation(input);
                // Output from an overshooting interpolator is capped at 1; values below 0 pass
                // through.
                output = Math.min(output, 1);
                listener.onProgress(output);
            }
        }
    };
}
