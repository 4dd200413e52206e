/*
 * Pull-to-refresh header whose visible size is the layout height of an inner content view, which
 * starts at zero. onMove grows or shrinks that height with the drag and switches between normal
 * and pull state around the measured refreshHeight. While pulling past that threshold,
 * setVisibleHeight maps the extra distance onto the progress of a one-shot Lottie animation.
 * onRelease either starts refreshing, which holds the header at refreshHeight and plays the rest
 * of that animation before handing over to a looping second one, or collapses it. refreshComplete
 * marks done, then collapseAndReset shrinks the header and returns it to normal, which cancels and
 * rewinds both animations.
 */
package com.bralanix.widgets.recyclerview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.util.WeakHandler;
import com.bralanix.widgets.R;

public class MomentsRefreshHeader extends LinearLayout implements IRefreshHeader {

    /**
     * States are ordered ints: onMove and onRelease compare with <= and <, so drag-driven changes
     * apply only before refreshing starts.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;

    public int refreshHeight;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    private LinearLayout contentView;
    private LottieAnimationView firstAnimation;
    private LottieAnimationView secondAnimation;
    private int state = STATE_NORMAL;
    /**
     * pullRange is the extra drag distance past refreshHeight that maps to full progress of the
     * first animation.
     */
    private int pullRange;
    /**
     * pullProgress keeps the value from the last drag, so refreshing continues the first animation
     * from where the finger left it.
     */
    private float pullProgress;
    private ValueAnimator loadingAnimator;
    private WeakHandler handler = new WeakHandler();
    /**
     * Runs once the first animation reaches its end and swaps it for the looping second animation,
     * started from frame zero. It is posted through handler, so setState(NORMAL) can remove it
     * while it is still pending.
     */
    Runnable hideFirstTask = new Runnable() {
        @Override
        public void run() {
            firstAnimation.setVisibility(GONE);
            secondAnimation.setVisibility(VISIBLE);
            secondAnimation.setProgress(0f);
            secondAnimation.playAnimation();
        }
    };

    public MomentsRefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // 初始情况，设置下拉刷新view高度为0
        pullRange = getContext().getResources().getDimensionPixelSize(R.dimen.refresh_header_pull_range);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);

        contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.moments_layout_recyclerview_refresh_header, null);
        // Height 0 keeps the header collapsed until a drag calls setVisibleHeight.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        // Bottom gravity keeps the content against the bottom edge as the header grows.
        setGravity(Gravity.BOTTOM);

        firstAnimation = (LottieAnimationView) findViewById(R.id.lottie_animation);
        firstAnimation.loop(false);
        firstAnimation.setAnimation("loading_1.json");
        firstAnimation.setVisibility(VISIBLE);
        firstAnimation.setProgress(0f);

        secondAnimation = (LottieAnimationView) findViewById(R.id.lottie_animation_second);
        secondAnimation.loop(true);
        // The second animation's composition loads asynchronously; it is applied and rewound to
        // the start once available.
        LottieCompositionFactory.fromAsset(getContext(), "loading_2.json").addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                // Update your UI here and have confidence
                // that the animation is valid
                secondAnimation.setProgress(0f);
                secondAnimation.setComposition(composition);
            }
        });

        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(180);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180);
        rotateDownAnimation.setFillAfter(true);
        // refreshHeight is measured once here and serves both as the pull threshold and as the
        // height the header holds while refreshing.
        this.measure(-2, -2);
        refreshHeight = this.getMeasuredHeight();
        // When the looping animation actually starts running, the first one is hidden, as
        // hideFirstTask also does.
        secondAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animation.isRunning()) {
                    firstAnimation.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 设置下拉刷新视图高度
     *
     * @param height 刷新视图高度
     */
    private void animateHeight(int height) {
        // 带过渡效果，改变下拉刷新视图
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        // Runs from the current content height to the target over 300 ms; each frame goes through
        // setVisibleHeight, so clamping and pull progress are handled in one place.
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public void onMove(float height, float maxHeight) {
        // A positive height is a downward drag added to the current size. A negative drag shrinks
        // it only while something is visible, and setVisibleHeight clamps at zero. Example:
        // visible 40 and a move of -60 gives -20, stored as 0.
        int topMargin = getTop();
        if (height > 0) {
            setVisibleHeight((int) height + getVisibleHeight());
        } else if (height < 0) {
            if (getVisibleHeight() > 0) {
                this.layout(this.getLeft(), topMargin, this.getRight(), this.getHeight());
                setVisibleHeight((int) height + getVisibleHeight());
            }
        }
        // Only the normal and pull states follow the drag; refreshing and done keep their state
        // while the finger moves.
        if (state <= STATE_PULL_TO_REFRESH) {
            if (getVisibleHeight() > refreshHeight) {
                setPullState();
            } else {
                setNormalState();
            }
        }
    }

    @Override
    public boolean onRelease() {

        int curHeight = getVisibleHeight();
        boolean canRefresh = false;
        // Refresh starts only on a release past refreshHeight from normal or pull. canRefresh
        // tells the caller that this release began it, so a release during an ongoing refresh
        // returns false.
        if (getVisibleHeight() > refreshHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            canRefresh = true;
        }
        if (state == STATE_REFRESHING) {
            if (curHeight > refreshHeight) {
                animateHeight(refreshHeight);
            }
        }

        // Any release that leaves the header outside refreshing collapses it to zero.
        if (state != STATE_REFRESHING) {
            animateHeight(0);
        }

        if (state == STATE_REFRESHING) {
            // 不完全隐藏下拉刷新视图
            animateHeight(refreshHeight);
        }


        return canRefresh;
    }

    @Override
    public void onRefreshing() {
        setState(STATE_REFRESHING);
    }

    @Override
    public void refreshComplete() {
        // The header collapses after 200 ms in done. The move to normal follows 500 ms later in
        // collapseAndReset, after the 300 ms collapse has had time to run.
        setState(STATE_DONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseAndReset();
            }
        }, 200);
    }

    public int getState() {
        return state;
    }

    @Override
    public int getVisibleHeight() {
        // The content view's layout height is the visible height, since the header itself wraps
        // it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        return lp.height;
    }

    public int getVisibleWidth() {
        return 0;
    }


    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void playLoadingAnimation(float progress) {
        Log.i("tag", "anim,progress=" + progress + ",duration=" + firstAnimation.getDuration());

        // The remaining time scales with the progress left. Example: a 1000 ms animation at
        // progress 0.4 gets 600 ms to play from 0.4 to 1.
        long leftTime = (long) (firstAnimation.getDuration() * (1 - progress));

        ValueAnimator animator = ValueAnimator.ofFloat(progress, 1f).setDuration(leftTime);
        // Kept so that setState(NORMAL) can cancel it if the header resets mid-play.
        loadingAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float va = (Float) animation.getAnimatedValue();
                firstAnimation.setProgress(va);
                // The hand-over to the second animation is posted only when the animated value
                // equals 1f; a cancelled run does not post it.
                if (va == 1f) {
                    handler.post(hideFirstTask);
                }
            }
        });
        animator.start();
    }

    public void setPullState() {
        setState(STATE_PULL_TO_REFRESH);
    }

    public void setNormalState() {
        setState(STATE_NORMAL);
    }

    public void collapseAndReset() {
        // 重置刷新view位置
        animateHeight(0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(STATE_NORMAL);
            }
        }, 500);
    }

    public void setState(int state) {
        // Repeat calls with the current state do nothing, so onMove can call setPullState or
        // setNormalState on every move.
        if (state == this.state) return;
        // 显示进度
        if (state == STATE_REFRESHING) {
            // This also applies when REFRESHING comes from onRefreshing() without any drag.
            animateHeight(refreshHeight);
        }
        switch (state) {
            case STATE_NORMAL:
                // Resetting to normal stops every running or pending part of the loading sequence,
                // then shows the first animation at frame zero with the second hidden.
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
                handler.removeCallbacks(hideFirstTask);
                firstAnimation.cancelAnimation();
                secondAnimation.cancelAnimation();
                firstAnimation.setVisibility(VISIBLE);
                firstAnimation.setProgress(0f);
                secondAnimation.setVisibility(GONE);

                break;
            case STATE_PULL_TO_REFRESH:
                break;
            case STATE_REFRESHING:
                // Continues the first animation from whatever pullProgress holds: the last drag's
                // value, or 0 if there has been no pull yet, as when onRefreshing arrives without
                // a drag.
                playLoadingAnimation(pullProgress);
                break;
            case STATE_DONE:
                break;
            default:
        }
        // The new state is stored after the switch, so code run inside it still sees the old one.
        this.state = state;
    }

    public void setVisibleHeight(int height) {
        // Negative heights clamp to zero, so a long upward drag fully hides the header.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
        // Example: with refreshHeight 100, pullRange 200 and height 200, (200-100)/200 gives 0.5;
        // height 400 would give 1.5, clamped to 1. Progress updates only in pull state, so
        // animated heights during refreshing leave it alone.
        if (height >= refreshHeight && state == STATE_PULL_TO_REFRESH) {
            pullProgress = 1f / pullRange * (height - refreshHeight);
            if (pullProgress > 1) {
                pullProgress = 1f;
            }
            firstAnimation.setProgress(pullProgress);
        }
    }
}
