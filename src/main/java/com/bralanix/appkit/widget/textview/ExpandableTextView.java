/*
 * Shows a block of text that, when it wraps past a line limit, is clamped to that limit and can be
 * opened and closed again by tapping a state label under it. Setting text raises a pending-measure
 * flag. The next onMeasure lays the text out unbounded, and only if it exceeds maxLines does it
 * show the label, clamp the lines and record the full text height and the clamped view height. A
 * click flips the flag and runs a timed animator whose updates step the view's own height toward
 * the target, while touch interception keeps children from getting events until it ends. The view
 * stays GONE until non-empty text is set.
 */
package com.bralanix.appkit.widget.textview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralanix.appkit.R;

/**
 * An expandable text view with expand/collapse function. Simply call setText()
 * method to load text.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Starts true. While true, onMeasure clamps the text to maxLines and the label shows
     * expandText, so the first click opens the full text.
     */
    private boolean expanded = true;
    // 折叠高度
    private int collapsedHeight;
    /**
     * Full height of the laid-out text, from getTextHeight while no line limit is set; onClick
     * uses it to find the open height.
     */
    private int contentHeight;
    public TextView contentTv;
    protected TextView stateTv;
    private boolean pendingMeasure; // 是否挂起测量
    private int gravity;
    private String expandText;
    private String collapseText;
    private int stateTextColor;
    private float textSize;
    private float lineSpacingMultiplier;
    private int textColor;
    private OnExpandStateChangeListener expandStateListener; // 状态改变监听
    /**
     * A value of -1 turns collapsing off in onMeasure.
     */
    private int maxLines;
    private int animationDuration;
    private View indicatorView;
    /**
     * Set when a click starts the animation and cleared when it ends; onInterceptTouchEvent
     * returns it.
     */
    private boolean animating;
    /**
     * Height of everything in this view except the content text (label and padding), subtracted
     * when the animation caps the text's max height.
     */
    private int extraHeight;

    /**
     * Posted from onMeasure so it runs after layout, when both getHeight values reflect the new
     * measure.
     */
    private Runnable updateExtraHeightTask = new Runnable(){

        @Override
        public void run() {
            // Height of this view besides the content text.
            extraHeight = ExpandableTextView.this.getHeight() - contentTv.getHeight();
        }
    };

    public ExpandableTextView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        // Children are inflated here before the attributes are read, so initViews in
        // onFinishInflate can find them.
        initAttributes(context, attrs);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        contentTv = findViewById(R.id.tv_expandable_content);
        contentTv.setTextColor(textColor);
        // The attribute is read as a plain number and applied as dip; for example, 16 gives 16dp
        // text.
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        contentTv.setLineSpacing(0, lineSpacingMultiplier);
        stateTv = findViewById(R.id.tv_expand_state);
        indicatorView = findViewById(R.id.expand_indicator);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Codes 0, 1 and 2 map to start, center and end; any other value leaves the params'
        // default gravity.
        if (gravity == 0) {
            params.gravity = Gravity.START;
        } else if (gravity == 1) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (gravity == 2) {
            params.gravity = Gravity.END;
        }
        stateTv.setLayoutParams(params);
        stateTv.setText(expanded ? expandText : collapseText);
        stateTv.setTextColor(stateTextColor);
        stateTv.setCompoundDrawablePadding(10);
        stateTv.setOnClickListener(this);
    }

    /**
     * Adds the top and bottom compound padding to the top of the line after the last, which is the
     * bottom of the text. It needs a non-null layout, so it must be called after measuring.
     */
    private static int getTextHeight(TextView textView){
        Layout layout = textView.getLayout();
        return textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom()
                + layout.getLineTop(textView.getLineCount());
    }

    /**
     * 初始化自定义属性
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Attaches the inflated layout directly to this view, so the content and label views
        // become its children.
        LayoutInflater.from(context).inflate(R.layout.view_expandable_text, this, true);
        setOrientation(VERTICAL);
        // Hidden until setText gets non-empty text.
        setVisibility(GONE);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxLines = typedArray.getInt(R.styleable.ExpandableTextView_maxLines, 8); // 默认最大行数8
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        textSize = typedArray.getInt(R.styleable.ExpandableTextView_contentTextSize, 16);
        lineSpacingMultiplier = typedArray.getFloat(R.styleable.ExpandableTextView_lineSpacingMultiplier, 1.0f);
        textColor = typedArray.getColor(R.styleable.ExpandableTextView_contentTextColor, Color.BLACK);
        gravity = typedArray.getInt(R.styleable.ExpandableTextView_stateGravity, 2);
        expandText = typedArray.getString(R.styleable.ExpandableTextView_expandText);
        collapseText = typedArray.getString(R.styleable.ExpandableTextView_collapseText);
        stateTextColor = typedArray.getColor(R.styleable.ExpandableTextView_stateTextColor, Color.BLACK);
        // When the XML gives no label text, the string resources are used.
        if (expandText == null) {
            expandText = getContext().getString(R.string.expand_text);
        }
        if (collapseText == null) {
            collapseText = getContext().getString(R.string.collapse_text);
        }
        typedArray.recycle();
    }

    /**
     * 获取文本内容
     *
     * @return 文本描述
     */
    public CharSequence getText() {
        // Returns an empty string before the children are bound.
        if (contentTv == null) {
            return "";
        }
        return contentTv.getText();
    }

    /**
     * @return 获取展开/收起按钮
     */
    public TextView getmStateTv() {
        return stateTv;
    }

    /**
     * @return 获取文本内容对应的TextView
     */
    public TextView getmTv() {
        return contentTv;
    }

    /**
     * 设置文本内容
     *
     * @param text     文本内容
     * @param expanded 是否展开
     */
    public void setTextWithState(SpannableStringBuilder text, boolean expanded) {
        // Requires layout params, so the view must already be attached to a parent.
        clearAnimation();
        this.expanded = expanded;
        stateTv.setText(expanded ? expandText : collapseText);
        setText(text);
        // Dropping any fixed height left by an earlier animation lets the pending measure size the
        // view afresh.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /**
     * 按钮点击事件，展开/收起
     *
     * @param view 当前点击控件
     */
    @Override
    public void onClick(View view) {
        // The label is visible only when the text exceeds maxLines, so short text ignores clicks.
        if (stateTv.getVisibility() != View.VISIBLE) {
            return;
        }
        expanded = !expanded;
        stateTv.setText(expanded ? expandText : collapseText);
        animating = true;
        Log.i("tag","expand:onClick:mCollapsedHeight="+collapsedHeight);
        // This fade only serves as a timer: its update callback drives the height change.
        ObjectAnimator textAnim = ObjectAnimator.ofFloat(indicatorView, "alpha", 1f, 0f);

        AnimatorSet animset = new AnimatorSet();
        animset.playTogether(textAnim);

        animset.setDuration(animationDuration);
        animset.start();

        textAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float j = valueAnimator.getAnimatedFraction();
                // Re-read on each frame, so each step moves from the height of the last frame
                // toward the target, and the fraction 1 lands exactly on it.
                int i = getHeight();
                int k=0;
                int childHeight;
                // After the flip, true means closing, so the target is the recorded clamped
                // height. Otherwise the target is the current height plus the part of the text
                // hidden by the line limit; for example, 300 + 900 - 200 = 1000.
                if (expanded) {
                    childHeight = collapsedHeight;
                }else{
                    childHeight=i+contentHeight-contentTv.getHeight();
                }
                    // For example, i = 1000, target 300 and fraction 0.5 gives 1000 + (300 - 1000)
                    // * 0.5 = 650.
                    k=(int)(i+(childHeight-i)*j);
              // Caps the text's height so that the text plus the other parts of the view fill
              // exactly k.
              contentTv.setMaxHeight(k-extraHeight);
                    getLayoutParams().height = k;
                    requestLayout();
            }
        });
        animset.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                clearAnimation();
                animating = false;
                // Notify listener
                if (expandStateListener != null) {
                    // The flag was already flipped, so its negation is true once the full text is
                    // shown.
                    expandStateListener.onExpandStateChanged(contentTv, !expanded);

                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

        });
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While animating, returning true sends touches to this view, so children don't receive
        // them.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        // Measure normally when pendingMeasure is false or its visibility is GONE.
        if (pendingMeasure && getVisibility() != GONE) {
            // Cleared at once, so later layout passes measure normally until setText raises it
            // again.
            pendingMeasure = false;
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The label is hidden for the unbounded pass, so it doesn't add to the height before it is
        // known to be needed.
        stateTv.setVisibility(GONE);

        // Make sure maximum lines are not set when measuring.
        contentTv.setMaxLines(Integer.MAX_VALUE);

        // Measure with new settings
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Return when there is no need for expand-collapse控件.
        if (contentTv.getLineCount() <= maxLines || maxLines == -1) {
            return;
        }

        // Taken here, while no line limit is set, so it is the height of all lines.
        contentHeight= getTextHeight(contentTv);
        // We have more lines of content than maxLines, so we are collapsed from the start
        if (expanded) {
            // For example, with maxLines 8 and 12 lines of text, only 8 show while the flag is
            // true.
            contentTv.setMaxLines(maxLines);
        }
        stateTv.setVisibility(VISIBLE);

        // Re-measure with our collapsed/expanded settings
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentTv.post(updateExtraHeightTask);
        if (expanded) {
            // Recorded only in the clamped state, and onClick closes to this height.
            collapsedHeight = getMeasuredHeight();
            if (expandStateListener != null) {
                expandStateListener.onCollapsedHeightMeasured(collapsedHeight);
            }
        }
    }


    /**
     * Listener for callbacks when this View either expands or collapses.
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/coolapse animation has been finished
         *
         * @param expanded - true if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean expanded);

        /**
         * Called from onMeasure with the clamped height each time a pending measure finds the text
         * too long in the clamped state.
         */
        void onCollapsedHeightMeasured(int collapsedHeight);
    }

    // Setters and Getters

    /**
     * Set a listener to get callbacks about the expanding/collapsing status.
     *
     * @param listener
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    public void setContentClickListener(OnClickListener onClickListener) {
        if (contentTv != null) {
            contentTv.setOnClickListener(onClickListener);
        }
    }

    public void setContentLongClickListener(OnLongClickListener onLongClickListener) {
        if (contentTv != null) {
            contentTv.setOnLongClickListener(onLongClickListener);
        }
    }

    /**
     * Sets the number of lines shown while collapsed.
     *
     * @param maxLines
     */
    public void setMaxLines(int maxLines) {
        // Only takes effect at the next pending measure, which setText starts.
        this.maxLines = maxLines;
    }

    @Override
    public void setOrientation(int orientation) {
        if (HORIZONTAL == orientation) {
            // The height logic stacks text and label, so only vertical layout is accepted.
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(SpannableStringBuilder text) {
        // Set before the text changes, so the measure this triggers runs the collapse logic.
        pendingMeasure = true;
        contentTv.setText(text);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Params are null before the view is attached. The next measure then uses the parent's
        // params.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
        }
        // Both null text and empty text hide the whole view.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        // The shared movement method gives link spans their pressed look and their click timing.
        contentTv.setMovementMethod(LinkMovementClickMethod.getInstance());
    }

    public void setText(String content) {
        // A null string becomes empty text, so the view is hidden instead of failing.
        if (content == null) {
            content = "";
        }
        setText(new SpannableStringBuilder(content));
    }

    public void setmCollapsedHeight(int mCollapsedHeight) {
        // The next pending measure in the clamped state replaces this value.
        this.collapsedHeight = mCollapsedHeight;
    }

    public void setmStateTv(TextView mStateTv) {
        // The new view gets neither the click listener nor the layout params from initViews.
        this.stateTv = mStateTv;
    }

    public void setIsLinkClick(boolean isLinkClick) {
    }

}
