/*
 * Footer for a load-more RecyclerView that shows a looping Lottie animation while loading. The
 * ILoadMoreFooter callbacks onLoading, onNoMore and onComplete map to Loading, NoMore and Normal
 * through setState and applyState. applyState keeps the current state and ignores a repeat of it.
 * Normal makes the animation invisible but keeps its space, and NoMore removes it from layout.
 */
package com.bralanix.widgets.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.view.LoadingFooter;
import com.bralanix.widgets.R;

public class MomentsLoadMoreFooter extends RelativeLayout implements ILoadMoreFooter {

    protected LoadingFooter.State state = LoadingFooter.State.Normal;
    private LottieAnimationView loadingAnimation;

    public MomentsLoadMoreFooter(Context context) {
        super(context);
        initView();
    }

    /**
     * onNoMore moves to NoMore and onLoading moves to Loading; both go through applyState.
     */
    @Override
    public void onNoMore() {
        setState(LoadingFooter.State.NoMore);
    }

    @Override
    public void onLoading() {
        setState(LoadingFooter.State.Loading);
    }

    public void initView() {
        RelativeLayout.inflate(getContext(), R.layout.moments_layout_recyclerview_footer, this);

        loadingAnimation = (LottieAnimationView) findViewById(R.id.lottie_animation);
        // The animation starts looping here and keeps running; state changes only alter its
        // visibility and progress, and resumeAnimation restarts it if it has stopped.
        loadingAnimation.setAnimation("loading_2.json");
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();

        setOnClickListener(null);
        // state already starts as Normal, so this call reaches the early return in applyState and
        // the animation keeps the visibility the layout gives it until the first real change.
        resetToNormal();
    }

    public void resetToNormal() {
        onComplete();
    }

    public void applyState(LoadingFooter.State state, boolean isDuration) {
        // The early return makes repeat calls with the same state do nothing, so the click
        // listener and visibility change only on a real transition.
        if (this.state == state) {
            return;
        }

        this.state = state;
        switch (state) {
            case Normal:
                setOnClickListener(null);
                loadingAnimation.setVisibility(INVISIBLE);
                break;
            case Loading:
                setOnClickListener(null);
                loadingAnimation.setVisibility(VISIBLE);
                // Progress is rewound to the start each time loading begins.
                loadingAnimation.setProgress(0f);
                break;
            case NoMore:
                setOnClickListener(null);
                loadingAnimation.setVisibility(GONE);
                break;
        }
    }

    public void resumeAnimation() {
        if (!loadingAnimation.isAnimating()) {
            loadingAnimation.playAnimation();
        }
    }

    public LoadingFooter.State getState() {
        return state;
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onComplete() {
        setState(LoadingFooter.State.Normal);
    }

    public void setState(LoadingFooter.State status) {
        applyState(status, true);
    }
}
