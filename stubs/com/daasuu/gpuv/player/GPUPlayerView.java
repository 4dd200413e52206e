// Stand-in for com.daasuu.gpuv (GPUVideo-android, not served by Maven Central): a surface that shows
// a SimpleExoPlayer's video and keeps the filter it was given (no GL filtering is done here).
package com.daasuu.gpuv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends SurfaceView {
    private SimpleExoPlayer player;
    private GlFilter glFilter = new GlFilter();

    public GPUPlayerView(Context context) {
        this(context, null);
    }

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.clearVideoSurfaceView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(this);
        }
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public GlFilter getGlFilter() {
        return glFilter;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
