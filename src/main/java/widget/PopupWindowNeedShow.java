/*
 * Shows popup windows anchored to a view: a copy popup, and a multi-step need popup whose body is
 * swapped according to an action string. Each popup is first shown at a placeholder origin and
 * then moved by a one-shot global-layout listener once its content has real dimensions, with
 * CalculateUtil choosing the side and position. The static openCount, shared by both paths, rises
 * on show and falls on dismiss, and when it reaches zero the activity window's alpha is reset to
 * 1. The DEMAND step opens the DEMAND_SECOND step, whose choices go to the caller's listener.
 */
package widget;

import com.app.feed.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralanix.appkit.base.CommonActivity;
import com.bralanix.appkit.utils.CalculateUtil;
import com.bralanix.serviceapi.bean.FeedBean;
import com.bralanix.widgets.utils.ImageUtil;

public class PopupWindowNeedShow extends Activity {


    /**
     * The anchor's context must be a CommonActivity; any other type makes the cast throw
     * ClassCastException before the null check runs.
     */
    public static void setWindowCopyDialog(final View anchor) {
        final CommonActivity activity = (CommonActivity) anchor.getContext();
        if (activity == null) return;
        // The same pixel gap goes to both the space check and the position calculation, so they
        // agree on the distance from the anchor.
        final int gap = activity.getResources().getDimensionPixelSize(R.dimen.copyPopupGap);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.popupCopyLayout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final ImageView ivArrowUp = contentView.findViewById(R.id.copyArrowUp);
        final ImageView ivArrowDown = contentView.findViewById(R.id.copyArrowDown);
        // Raised before showing so the dismiss listener's decrement balances it; a popup that is
        // never dismissed keeps the count above zero.
        openCount++;
        setWindowAlpha(activity, 1F);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.copyPopupAnimation);
        // The result picks both the visible arrow and the offset rule used later in
        // onGlobalLayout.
        boolean isEnough = !CalculateUtil.INSTANCE.isNotEnoughSpaceBelow(anchor, contentView, gap);
        // GONE removes the hidden arrow from the layout, so the popup's height depends on which
        // arrow is shown.
        ivArrowDown.setVisibility(View.GONE);
        ivArrowUp.setVisibility(View.GONE);
        if (isEnough) {
            ivArrowDown.setVisibility(View.VISIBLE);
            // Both branches show at the same placeholder; the real position is applied once layout
            // has run.
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            ivArrowUp.setVisibility(View.VISIBLE);
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //收回蒙层背景
                openCount--;
                if (openCount == 0) {
                    setWindowAlpha(activity, 1F);
                }
            }
        });
        final boolean shouldOffset = isEnough;

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the repositioning run on the first layout pass only.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = CalculateUtil.INSTANCE.computePopupPosition(anchor, contentView, gap);
                if (shouldOffset) {
                    //copy的大小较小，箭头的偏移
                    location[1] = location[1] - (contentView.getHeight() - contentView.getMeasuredHeight());
                    location[1] = location[1] + contentView.getContext().getResources().
                            getDimensionPixelSize(R.dimen.popupArrowOffset);
                } else {
                    location[1] = location[1] - contentView.getContext().getResources().
                            getDimensionPixelSize(R.dimen.popupArrowOffset);
                }
                // Passing the laid-out width and height keeps the window sized to its content
                // while it moves.
                popupWindow.update(location[0], location[1], contentView.getWidth(), contentView.getHeight());

            }
        });

    }

    /**
     * setting alpha translucent for the background
     *
     * @param activity
     */
    private static void setWindowAlpha(Activity activity, float alpha) {
        // setAttributes is what applies the changed alpha; editing the returned object alone does
        // not update the window.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * Called from the DEMAND_SECOND step with the open popup and one of "SOLVED", "HELPED" or
     * "CANCELED"; the popup is not dismissed first, so closing it is up to the implementer.
     */
    public interface OnPopupWindowNeedListener {
        void onActionSelected(PopupWindow popupWindow, String nextAction);
    }

    /**
     * Counts popups opened through either path and not yet dismissed; the alpha reset runs only
     * when it drops back to zero.
     */
    private static int openCount = 0;

    public static void showNeedPopup(final View anchor, final Activity activity, final FeedBean feedBean,
                                     final String action, final int gap, final OnPopupWindowNeedListener listener) {
        // A null or empty action shows nothing; a non-empty action matching no branch still shows
        // the base layout with its container untouched.
        if (TextUtils.isEmpty(action)) return;
        final View contentView = createContentView(activity);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView ivArrowUp = contentView.findViewById(R.id.needArrowUp);
        ImageView ivArrowDown = contentView.findViewById(R.id.needArrowDown);
        int margin = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.needArrowMargin);

        // Both arrows get the same left margin, e.g. an anchor 120 px wide and a margin of 24 px
        // place them 96 px in from the left of their RelativeLayout.
        int leftMargin = anchor.getWidth() - margin;
        // The cast requires each arrow to sit directly inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams rlArrowUp = (RelativeLayout.LayoutParams) ivArrowUp.getLayoutParams();
        rlArrowUp.leftMargin = leftMargin;
        ivArrowUp.setLayoutParams(rlArrowUp);

        RelativeLayout.LayoutParams rlArrowDown = (RelativeLayout.LayoutParams) ivArrowDown.getLayoutParams();
        rlArrowDown.leftMargin = leftMargin;
        ivArrowDown.setLayoutParams(rlArrowDown);

        if (action.equals("DEMAND")) {
            FrameLayout flNeed = contentView.findViewById(R.id.needContainer);
            // Each branch empties the container first so only that step's layout is shown in it.
            flNeed.removeAllViews();
            // Inflated with no parent and then added by addView, so it gets the container's
            // default params rather than its XML root's layout attributes.
            View frameLayout = LayoutInflater.from(activity).inflate(R.layout.popupNeedDemandLayout, null, false);
            flNeed.addView(frameLayout);
            TextView tvToPart = frameLayout.findViewById(R.id.tvToPart);
            TextView tvToBack = frameLayout.findViewById(R.id.tvToBack);

            ImageUtil.setDrawableSize(tvToPart, -2, -2);
            ImageUtil.setDrawableSize(tvToBack, -2, -2);

            tvToPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The next popup is shown before this one is dismissed, so openCount goes from
                    // 1 to 2 and back to 1 and never hits zero between steps.
                    showNeedPopup(anchor, activity, feedBean, "DEMAND_SECOND", gap, listener);
                    if (popupWindow != null) popupWindow.dismiss();
                }
            });

            tvToBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes this step; its dismiss listener lowers openCount.
                    if (popupWindow != null) popupWindow.dismiss();
                }
            });

        } else if (action.equals("DEMAND_SECOND")) {
            FrameLayout flNeed = contentView.findViewById(R.id.needContainer);
            flNeed.removeAllViews();
            View frameLayout = LayoutInflater.from(activity).inflate(R.layout.popupNeedDemandSecondLayout, null, false);
            flNeed.addView(frameLayout);

            TextView mFeedNeedSolvedTv = frameLayout.findViewById(R.id.feedNeedSolvedTv);
            TextView mFeedNeedHelpedTv = frameLayout.findViewById(R.id.feedNeedHelpedTv);
            TextView mFeedNeedCancelTv = frameLayout.findViewById(R.id.feedNeedCancelTv);

            ImageUtil.setDrawableSize(mFeedNeedSolvedTv, -2, -2);
            ImageUtil.setDrawableSize(mFeedNeedHelpedTv, -2, -2);
            ImageUtil.setDrawableSize(mFeedNeedCancelTv, -2, -2);

            // Each option only reports its result string; with a null listener a tap does nothing
            // and the popup stays open.
            mFeedNeedSolvedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionSelected(popupWindow, "SOLVED");
                    }
                }
            });
            mFeedNeedHelpedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionSelected(popupWindow, "HELPED");
                    }
                }
            });
            mFeedNeedCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionSelected(popupWindow, "CANCELED");
                    }
                }
            });
        } else if (action.equals("SOLVED") ||
                action.equals("HELPED") || action.equals("CANCELED")) {
            // The three result actions share one confirmation layout whose OK button just
            // dismisses the popup.
            FrameLayout flNeed = contentView.findViewById(R.id.needContainer);
            flNeed.removeAllViews();
            View frameLayout = LayoutInflater.from(activity).inflate(R.layout.popupNeedResultLayout, null, false);
            flNeed.addView(frameLayout);

            TextView mFeedNeedPopOkTv = frameLayout.findViewById(R.id.feedNeedPopOkTv);

            ImageUtil.setDrawableSize(mFeedNeedPopOkTv, -2, -2);

            mFeedNeedPopOkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) popupWindow.dismiss();
                }
            });
        }

        // Every branch, unmatched actions included, ends here, so every non-empty action opens a
        // popup.
        showAnchoredPopup(activity, popupWindow, ivArrowUp, ivArrowDown, action, anchor, contentView, gap);
    }

    private static void showAnchoredPopup(final Activity activity, final PopupWindow popupWindow,
                                          ImageView ivArrowUp, ImageView ivArrowDown, String action,
                                          final View anchor, final View contentView, final int gap) {
        // Uses the same counter as the copy popup, so an open popup of either kind keeps the
        // other's dismissal from resetting the alpha.
        openCount++;
        setWindowAlpha(activity, 1F);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        boolean isEnough = !CalculateUtil.INSTANCE.isNotEnoughSpaceBelow(anchor, contentView, gap);
        // INVISIBLE keeps both arrows' space in the layout, unlike the copy popup's GONE, so
        // content height does not change with the chosen arrow.
        ivArrowDown.setVisibility(View.INVISIBLE);
        ivArrowUp.setVisibility(View.INVISIBLE);
        if (isEnough) {
            ivArrowDown.setVisibility(View.VISIBLE);
            // The style is set before showAtLocation, so the first show already uses the animation
            // matching the arrow.
            popupWindow.setAnimationStyle(R.style.popupArrowDownAnimation);
        } else {
            ivArrowUp.setVisibility(View.VISIBLE);
            popupWindow.setAnimationStyle(R.style.popupArrowUpAnimation);
        }
        // START|TOP makes the later update coordinates count from the top-left, unlike the centred
        // gravity of the copy popup.
        popupWindow.showAtLocation(anchor, Gravity.START | Gravity.TOP, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openCount--;
                if (openCount == 0) {
                    setWindowAlpha(activity, 1.0f);
                }
            }
        });

        final boolean shouldOffset = isEnough;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = CalculateUtil.INSTANCE.computePopupPosition(anchor, contentView, gap);
                if (shouldOffset) {
                    //if the height is smaller, using height to caculate the margin
                    location[1] = location[1] - (contentView.getHeight() - contentView.getMeasuredHeight());
                    location[1] = location[1] + contentView.getContext().getResources().
                            getDimensionPixelSize(R.dimen.popupArrowOffset);
                } else {
                    // Without room below only the arrow offset is subtracted, e.g. y 500 with
                    // offset 10 becomes 490.
                    location[1] = location[1] - contentView.getContext().getResources().
                            getDimensionPixelSize(R.dimen.popupArrowOffset);
                }
                popupWindow.update(location[0], location[1], contentView.getWidth(), contentView.getHeight());
            }
        });
    }

    /**
     * Inflated without a parent, so the root's own layout attributes are ignored and the
     * PopupWindow's MATCH_PARENT width and WRAP_CONTENT height apply.
     */
    private static View createContentView(Context activity) {
        int layoutResId = R.layout.popupNeedLayout;
        return LayoutInflater.from(activity).inflate(layoutResId, null);
    }
}
