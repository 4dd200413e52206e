/*
 * Refresh header that stacks two Lottie views from the shared refresh header layout: a one-shot
 * animation for idle and pulling, and a looping one for refreshing. Each state the refresh layout
 * reports to onStateChanged swaps which view is visible and playing. After finish both are hidden
 * until a None or pull state brings the first back. The looping animation's composition arrives
 * asynchronously and is set by applyComposition.
 */
package com.bralanix.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.bralanix.widgets.R;

/**
 * Header for the smart refresh layout, driven only by state changes in onStateChanged. The drag
 * callbacks are empty, so unlike MomentsRefreshHeader the first animation is not tied to pull
 * distance.
 */
public class SmartRefreshHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView firstAnimation;
    private LottieAnimationView secondAnimation;

    public SmartRefreshHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    private void initView() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.moments_layout_recyclerview_refresh_header, null);
        // Wrap-content height lets the refresh layout size the header from its content, unlike
        // MomentsRefreshHeader, which starts at zero.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        firstAnimation = (LottieAnimationView) findViewById(R.id.lottie_animation);
        firstAnimation.loop(false);
        firstAnimation.setAnimation("loading_1.json");
        firstAnimation.setVisibility(VISIBLE);
        firstAnimation.setProgress(0f);

        secondAnimation = (LottieAnimationView) findViewById(R.id.lottie_animation_second);
        secondAnimation.loop(true);
        // Until this listener fires the second view has no composition; applyComposition sets it
        // and rewinds it to the start when it arrives.
        LottieCompositionFactory.fromAsset(getContext(), "loading_2.json").addListener(composition -> applyComposition(composition));
    }

    private void applyComposition(LottieComposition composition) {
        secondAnimation.setProgress(0f);
        secondAnimation.setComposition(composition);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None and pull-down both show the first animation, and playAnimation is called on
            // each entry to either state.
            case None:
            case PullDownToRefresh:
                firstAnimation.setVisibility(VISIBLE);
                firstAnimation.playAnimation();
                break;
            case Refreshing:
                firstAnimation.cancelAnimation();
                firstAnimation.setVisibility(GONE);
                secondAnimation.setVisibility(VISIBLE);
                secondAnimation.playAnimation();
                break;
            // Finish hides both views and rewinds the first to frame zero, so the header is blank
            // while it closes.
            case RefreshFinish:
                firstAnimation.cancelAnimation();
                secondAnimation.cancelAnimation();
                firstAnimation.setVisibility(GONE);
                firstAnimation.setProgress(0f);
                secondAnimation.setVisibility(GONE);
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // 0 asks the refresh layout for no extra delay before it closes the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is declined, which matches the empty onHorizontalDrag.
        return false;
    }
}
