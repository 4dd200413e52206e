package com.bralanix.bookroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bralanix.appkit.widget.MyHorizontalScrollView;
import com.bralanix.bookroom.R;
import com.bralanix.foundation.DateUtil;
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DragJavaLayout extends LinearLayout {

    //region Public Interface

    /**
     * Callback to listen to drag state changes
     */
    public interface DragLayoutListener {
        /**
         * Called when dragging is finished
         */
        void onDragFinished();

        // called after a selection has been shown from a tap
        void onSelectionShown();

        // called whenever the final selection has been updated
        void onSelectionChanged();

        // called when a single slot or the target number of slots is selected
        void onSelectionAtTarget();

        // called when the selection reaches the last slot
        void onLastSlotReached();

        // true if an unavailable slot is part of the selection
        void onErrorStateChanged(boolean error);

        // the selected time range and the number of selected slots
        void onTimeRangeSelected(String startHour, String endHour, int slotChosen);

        void onScrollEnableChanged(boolean enable);
    }

    private DragLayoutListener dragListener;


    //endregion

    private RoomTimeLayout timeLayout;
    private MyHorizontalScrollView scrollView;
    private RelativeLayout dragView;
    // the right panel below the arrow.
    private TextView rightView;
    // the left panel below the arrow.
    private TextView leftView;
    // the right portion of the panel with the up/down arrows.
    private TextView arrowView;
    // the drag helper class that does the work for us.
    private ViewDragHelper dragHelper;
    // the current position of the drag.
    private Point dragPosition = new Point();
    // the data model for the current time range selection.
    private TimeSlotBean timeSlot;
    // the time slots as an array list.
    private ArrayList<TimeSlotBean> slots;
    // the total number of slots
    private int slotCount;

    /**
     * False until the first tap or settled drag. shrinkOneSlot and growOneSlot ignore calls before
     * then.
     */
    private boolean initialized;

    private float upX, upY, downX, downY;

    private boolean error;


    /**
     * The slot count that fires onSelectionAtTarget and that expandToTarget grows to.
     */
    private int targetCount = 1;
    private int lastCount = 1;

    // tells us if we have positioned the drag view the first time.
    private boolean positioned;

    // screen width
    private int screenWidth;

    // slot width
    private int slotWidth;

    // slot minimum width
    private int minWidth;

    // width of the resize drag point.
    private int handleWidth;
    // the touch x position when the resize started
    private float dragStartX;
    private float dragOffset;

    // the x position of the drag change
    private float dragX;

    // the colors used for the left and right range display
    private int errorStartColor, errorEndColor, normalStartColor, normalEndColor;


    /**
     * How far the drag view may extend past a slot's right edge.
     */
    private int endInset;

    // tells us if we are dragging along the right edge.
    private boolean dragging;

    // the right end's x position at the start of dragging.
    private int dragStartRight;

    // the width set by the last resize.
    private int cachedWidth;

    private int touchSlop;

    private int gap;

    /**
     * Drag helper callback
     */
    final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == dragView;
        }

        @Override
        public int clampViewPositionVertical(View view, int top, int dy) {
            final int topBound = getPaddingTop();
            final int bottomBound = getHeight() - getHeight();

            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int clampViewPositionHorizontal(View view, int clampedX, final int dx) {
            final int leftBound = getPaddingLeft();
            final int rightBound = getTotalWidth();
            int newX = Math.min(Math.max(clampedX, leftBound), rightBound);
            // Caps the left so the drag view may overhang the right edge by endInset. A width of
            // 1000, a view of 250 and endInset 10 give a maximum left of 770.
            final int totalLength = getWidth() - view.getWidth() + endInset;
            if (clampedX > totalLength) {
                return totalLength;
            }
            return newX;
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            super.onEdgeTouched(edgeFlags, pointerId);
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(dragView, pointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            switch (state) {
                case ViewDragHelper.STATE_SETTLING:
                    // settling into place
                    setScrollEnable(false);
                    break;
                // Reached after a release or after moveDragView's slide finishes. Scrolling,
                // disabled while settling, is turned back on here.
                case ViewDragHelper.STATE_IDLE:
                    // user lifted thumb

                    if (!initialized) {initialized = true;}
                    dragView.setVisibility(VISIBLE);
                    setScrollEnable(true);
                    updateSelection(dragView, true);
                    break;
            }
            super.onViewDragStateChanged(state);
        }


        @Override
        public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
            int[] location = new int[2];
            dragView.getLocationOnScreen(location);

            int x = location[0];
            int y = location[1];
            int newX = x + dragView.getRight() - dragView.getLeft();
            dragView.getMeasuredHeight();


            dragPosition.x = left;
            dragPosition.y = top;

            // Scrolls along with the drag when the view's screen right passes the screen width
            // while moving right, or its screen left goes off-screen while moving left.
            if (newX > screenWidth && dx > 0) {
                scrollView.scrollBy(dx, dragPosition.y);
            } else if (x < 0 && dx < 0) {
                scrollView.scrollBy(dx, dragPosition.y);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View changedView, float xvel, float yvel) {

            // A non-final update finds the start slot, then the view slides to that slot's left.
            // When settling ends, STATE_IDLE runs the final update that recolors and notifies.
            updateSelection(dragView, false);
            setTimeDistance(timeSlot.getStartTime());
            if (dragListener != null) {
                dragListener.onDragFinished();
            }
        }
    };

    //region Initialization

    public DragJavaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        dragHelper = ViewDragHelper.create(this, 0.f, dragCallback);
        // 15 is EDGE_ALL, so a drag starting at any edge captures the drag view through
        // onEdgeDragStarted.
        dragHelper.setEdgeTrackingEnabled(15);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        slotWidth = context.getResources().getDimensionPixelSize(R.dimen.time_slot_width);
        minWidth = context.getResources().getDimensionPixelSize(R.dimen.drag_min_width);
        handleWidth = context.getResources().getDimensionPixelSize(R.dimen.drag_handle_width);
        normalStartColor = context.getResources().getColor(R.color.drag_normal_start);
        errorEndColor = context.getResources().getColor(R.color.drag_error_end);
        errorStartColor = Color.argb(70, 255, 51, 68);
        normalEndColor = context.getResources().getColor(R.color.drag_normal_end);

        endInset = context.getResources().getDimensionPixelSize(R.dimen.drag_end_inset);
        touchSlop = context.getResources().getDimensionPixelSize(R.dimen.drag_touch_slop);
        gap = context.getResources().getDimensionPixelSize(R.dimen.time_slot_gap);
    }

    //endregion

    //region Initialization helpers

    /**
     * Sets the start and end time strings.
     *
     * @param startTime start time
     * @param endTime   end time
     */
    private void setTimes(String startTime, String endTime) {
        if (startTime != null)
            timeSlot.setStartTime(startTime);
        if (endTime != null)
            timeSlot.setEndTime(endTime);
    }

    private void setTimeRangeWithFlag(String startTime, String endTime, boolean user) {
        setTimes(startTime, endTime);
    }

    /**
     * Moves the drag to a new position, but keeps the height the same.  For
     * example, if you wanted to move the view to the right by 10 pixels:
     * <code>moveDragView(dragView.getLeft() + 10);</code>
     *
     * @param x the new left coordinate of the drag view
     */
    private void moveDragView(int x) {
        // smoothSlideViewTo only starts the animation and computeScroll advances it. dragPosition
        // holds the current spot until onViewPositionChanged updates it.
        dragHelper.smoothSlideViewTo(dragView, x, dragPosition.y);
        dragPosition.x = dragView.getLeft();
        dragPosition.y = dragView.getTop();
        invalidate();
    }

    private void layoutDragView(int newRight) {
        // newRight is an offset from dragStartRight, not a coordinate. With left 100,
        // dragStartRight 300 and newRight 50, the width becomes 250. cachedWidth keeps it so
        // onLayout does not undo the resize.
        cachedWidth = dragStartRight + newRight - dragView.getLeft();
        dragView.layout(dragView.getLeft(), dragView.getTop(), dragStartRight + newRight, dragView.getBottom());
        // leftView stops endInset short of the drag view's right, while arrowView spans its full
        // width.
        leftView.layout(leftView.getLeft(), leftView.getTop(), dragView.getRight()- dragView.getLeft() - endInset, leftView.getBottom());
        arrowView.layout(arrowView.getLeft(), arrowView.getTop(), dragView.getRight() - dragView.getLeft(),arrowView.getBottom());
    }

    private int getTotalWidth() {
        return slotWidth * slotCount - (getContext().getResources().getDimensionPixelSize(R.dimen.time_slot_width_offset));
    }

    /**
     * Update {@link #timeSlot} to reflect the picked time range.
     *
     * @param dragView   drag view
     * @param finalStage true if the colors should be updated and the listener notified.
     */
    private void updateSelection(View dragView, boolean finalStage) {

        LinearLayout tmp;
        int i = 0;
        int slots = 0;
        int start = 1;
        int end = -1;
        int startIndex = -1;
        boolean leftCloser = true;

        error = false;

        // The last layout is never tested as a slot; it only supplies the end time read through i
        // + 1.
        while (i < timeLayout.getLayouts().size() - 1) {
            tmp = (LinearLayout) timeLayout.getLayouts().get(i);


            if (overlaps(tmp, dragView)) {
                // this view overlaps with the drag view.
                TextView currentStart;
                TextView currentEnd;

                // Only the first overlapping layout decides whether the drag view's left edge is
                // nearer it or the next one, and that choice shifts every later index by one. A
                // tie picks the next layout because isCloserTo compares strictly.
                if (start == 1) {
                    // If multiple views overlap with the drag view, use the view with the minimum difference
                    // to the drag view's left coordinate.
                    LinearLayout next = (LinearLayout) timeLayout.getLayouts().get(i + 1);
                    leftCloser = isCloserTo(tmp.getLeft(), next.getLeft(), this.dragView.getLeft());
                }


                if (!leftCloser) {
                    // drag view left coordinate is closer to the next view
                    // so grab that view's time string as the selected start time.
                    currentStart = timeLayout.getTextViewAt(i + 1);
                    // Clamps i + 2 to the last index so the shifted end time stays inside the
                    // list.
                    currentEnd = timeLayout.getTextViewAt(i + 2 >= timeLayout.getLayouts().size() ? timeLayout.getLayouts().size()-1 : i+2);
                } else {
                    // use the current view's time string as the selected start time.
                    currentStart = timeLayout.getTextViewAt(i);
                    currentEnd = timeLayout.getTextViewAt(i + 1);
                }


                // The tag must be a non-null Boolean. False marks an unavailable slot and puts the
                // whole selection into the error state.
                if (!((Boolean)currentStart.getTag())) {
                    error = true;
                }

                // The first overlap sets both times; later overlaps only push the end time
                // forward. end stays -1 when just one slot overlaps.
                if (start == 1) {
                    setTimeRangeWithFlag(currentStart.getText().toString(), currentEnd.getText().toString(), finalStage);
                    start = 0;
                    startIndex = i;
                } else {
                    setTimeRangeWithFlag(null, currentEnd.getText().toString(), finalStage);
                    end = i;
                }
                slots++;
            }
            i++;
        }

        if (finalStage) {


            if (error) {
                showErrorColors();
            } else {
                showNormalColors();
            }

            // send hour changed event
            if (dragListener != null) {

                // the current set time
                dragListener.onTimeRangeSelected(timeSlot.getStartTime(), timeSlot.getEndTime(), slots);

                // lastCount is only refreshed while a listener is set, and expandToTarget relies
                // on it.
                lastCount = slots;

                dragListener.onErrorStateChanged(error);

                dragListener.onSelectionChanged();

                // A single-slot selection (end still -1) counts as at target, as does reaching
                // targetCount.
                if (end == -1 || slots == targetCount) {
                    dragListener.onSelectionAtTarget();
                }

                // check if should trigger onLastSlotReached
                if (end == timeLayout.getLayouts().size() - 2 || startIndex == timeLayout.getLayouts().size() - 2) {
                    // size - 2 is the highest index the loop visits, so this fires when the
                    // selection starts or ends on the last slot.
                    dragListener.onLastSlotReached();
                }
            }
        }
    }


    /**
     * Sets the time distance based on the view's right coordinate.
     *
     * @param time time of the slot to align with
     */
    private void setRightTimeDistance(String time) {
        LinearLayout layout = timeLayout.findLayoutByTime(time);

        if (layout != null) {
            // convert the layout right coordinate to drag view left coordinate.

            int right = layout.getRight() - dragView.getWidth() + endInset;

            // Aligns the drag view's right with the slot's right plus endInset, matching the
            // overhang allowed while dragging. A slot right of 500, width 250 and endInset 10 give
            // a left of 260.
            moveDragView(right);
        }
    }

    /**
     * Sets whether the scroll view should be scrollable.
     *
     * @param enable true to enable scrolling
     */
    private void setScrollEnable(boolean enable) {
        scrollView.setScrollble(enable);
        if (dragListener != null) {
            dragListener.onScrollEnableChanged(enable);
        }
    }

    /**
     * Checks which of two values is closer to a reference value.
     *
     * @param main    value 1
     * @param mainDis value 2
     * @param newDis  reference value
     * @return true if value 1 is closer
     */
    private boolean isCloserTo(int main, int mainDis, int newDis) {
        int distance = Math.abs(newDis - main);
        int mainDistance = Math.abs(newDis - mainDis);
        return distance < mainDistance;
    }

    /**
     * True when the right edge lies within half a slot of the end, which stops a release from
     * rounding up past the last slot.
     */
    private boolean isBeyondEnd(float dragX) {
        return dragX >= getTotalWidth() - slotWidth / 2;
    }

    /**
     * Checks if a view is touched by a given X touchX.
     */
    private boolean isTouchingView(View view, float touchX, float touchY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = view.getLeft();
        int viewY = location[1];
        int viewRight = viewX + view.getMeasuredWidth();
        int viewBottom = viewY + view.getMeasuredHeight();
        float screenX = (int) touchX;

        // The touch is a zero-width rectangle, so this is true only when viewX < touchX <
        // viewRight. Both rectangles share the vertical span, so touchY has no effect.
        return RectF.intersects(new RectF(screenX, viewY, screenX, viewBottom), new RectF(viewX, viewY, viewRight, viewBottom));
    }

    /**
     * Checks to see if one view overlaps another.
     */
    private boolean overlaps(View view1, View view2) {
        int view1_topLeftX = view1.getLeft();
        int view1_topLeftY = view1.getTop();
        int view1_buttomRightX = view1.getRight();
        int view1_buttomRightY = view1.getBottom();

        int view2_topLeftX = view2.getLeft();
        // Only horizontal overlap matters, since both rectangles share view1's vertical span. The
        // drag view's right is pulled in by twice endInset so its overhang does not claim the next
        // slot. RectF.intersects is strict, so shared edges do not count.
        int view2_buttomRightX = view2.getRight() - endInset * 2;


        return RectF.intersects(new RectF(view2_topLeftX, view1_topLeftY, view2_buttomRightX, view1_buttomRightY), new RectF(view1_topLeftX, view1_topLeftY, view1_buttomRightX, view1_buttomRightY));
    }


    /**
     * Handles drag events to stretch the view sideways.
     */
    private boolean handleDragTouch(View v, MotionEvent ev) {
        float x = ev.getX();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragStartX = ev.getX();
            dragStartRight = dragView.getRight();
            dragging = false;
            setScrollEnable(false);
        }
        // x is in drag view coordinates, so only the last handleWidth pixels start a resize. Once
        // dragging, moves are accepted anywhere.
        if ((x > dragView.getWidth() - handleWidth && x < dragView.getWidth()) || dragging) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // user is dragging the handle
                dragging = true;
                dragX = ev.getX();
                dragOffset = dragX - dragStartX;

                // adjust if dragging past the min width.
                if (dragOffset + (dragStartRight - dragView.getLeft()) <= minWidth) {
                    dragOffset = minWidth - (dragStartRight - dragView.getLeft());
                } else if (dragOffset + dragStartRight >= getTotalWidth()) {
                    dragOffset = getTotalWidth() - dragStartRight;
                }

                // By here the width is at least minWidth and the right edge at most
                // getTotalWidth(). With left 100, dragStartRight 300 and minWidth 120, any offset
                // below -80 becomes -80.
                layoutDragView((int) dragOffset);

            } else if (ev.getAction() == MotionEvent.ACTION_UP) {

                // Snaps the drag offset to whole slots, rounding at half a slot. Java's float %
                // keeps the sign of dragOffset, so shrinking rounds the same way. Rounding up is
                // skipped when the right edge would sit within half a slot of the end. With
                // slotWidth 100, 260 leaves 60 and snaps to 300, and -170 leaves -70 and snaps to
                // -200.
                int distance = dragOffset % slotWidth > slotWidth / 2 && !isBeyondEnd(dragOffset + dragStartRight) ? slotWidth : (dragOffset % slotWidth < -slotWidth / 2) ? -slotWidth : 0;

                int offset = (int) (dragOffset - (dragOffset % slotWidth) + distance);

                // Adds one gap per whole slot crossed, since slots sit gap pixels apart. With gap
                // 4, 300 becomes 312 and -200 becomes -208.
                int lastX = offset + gap * (offset / slotWidth);
                layoutDragView(lastX);
                updateSelection(dragView, true);
                dragging = false;
                setScrollEnable(true);
                if (dragListener != null) {
                    dragListener.onDragFinished();
                }
            }
            // consume the event
            return true;
        }
        return false;
    }

    //endregion

    //region Public helpers

    /**
     * Checks to see how the start time compared to the valid end time range.
     *
     * @param startTime the start time to compare
     */
    public String checkTimeRange(String startTime) {

        if (startTime == null || slots == null || slots.size() == 0 || slots.get(0).getStartTime() == null || slots.get(slots.size()-2).getStartTime() == null) {
            return "";
        }
        String newStart = startTime;
        String start = slots.get(0).getStartTime();
        // The second-to-last slot's start is taken as the latest valid start. Times are compared
        // as HH:mm, and values equal to either end count as between.
        String end = slots.get(slots.size() - 2).getStartTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Long now = DateUtil.parseMillis(sdf, newStart);
        Long from = DateUtil.parseMillis(sdf, start);
        Long to = DateUtil.parseMillis(sdf, end);

        if (now > to) {
            return "greater_than_end_time";
        }

        if (now < from) {
            return "less_than_start_time";
        }

        return "between_start_and_end_time";
    }

    public void setLimits(int minLimit, int maxLimit) {
        // Only raises minWidth, never lowers it. maxLimit becomes the slot count that triggers
        // onSelectionAtTarget.
        if (minLimit > minWidth) {
            minWidth = minLimit;
        }

        targetCount = maxLimit;
    }

    public void showErrorColors() {
        leftView.setBackgroundColor(errorStartColor);
        rightView.setBackgroundColor(errorEndColor);

        setRightIcon(arrowView, R.mipmap.ic_drag_arrow_error);
    }

    public void showNormalColors() {
        leftView.setBackgroundColor(normalStartColor);
        rightView.setBackgroundColor(normalEndColor);

        setRightIcon(arrowView, R.mipmap.ic_drag_arrow_normal);
    }

    public void setDrawableRight(TextView tv, Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables needs explicit bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Only the right drawable (index 2) is replaced; the others are kept.
        tv.setCompoundDrawables(tv.getCompoundDrawables()[0],
                tv.getCompoundDrawables()[1],
                drawable,
                tv.getCompoundDrawables()[3]); // 右
    }

    public void setRightIcon(TextView tv, int drawableRes) {
        setDrawableRight(tv, drawableRes != 0 ? ContextCompat.getDrawable(getContext(), drawableRes) : null);
    }



    public void showSelection(String startTime, String endTime, boolean isLeft, boolean finalStage) {

        // The first show makes the drag view visible and aligns its left. Later calls align its
        // left when isLeft is true, and otherwise align its right with the slot for startTime.
        if (!initialized) {
            initialized = true;
            updateSelection(dragView, finalStage);
            dragView.setVisibility(VISIBLE);
            setTimeDistance(startTime);
        } else if (isLeft) {
            setTimeDistance(startTime);
        } else {
            setRightTimeDistance(startTime);
        }
        if (dragListener != null) {
            dragListener.onSelectionShown();
        }
    }


    public void shrinkOneSlot() {
        if (!initialized) {
            return;
        }
        if (!scrollView.getScrollable()) {
            return;
        }

        // Shrinking stops at minWidth, and each step removes one slot plus one gap.
        if (dragView.getRight() - dragView.getLeft() <= minWidth) {
            return;
        }
        dragStartRight = dragView.getRight();

        layoutDragView(-slotWidth - gap);
        updateSelection(dragView, true);
    }

    public void growOneSlot() {
        if (!scrollView.getScrollable() || !initialized) {
            return;
        }

        String endTime = timeSlot.getEndTime();
        // Growing stops once the end time equals the last slot's start.
        if (endTime == null || slots == null || slots.size() == 0 || slots.get(slots.size()-1).getStartTime() == null || endTime.equals(slots.get(slots.size()-1).getStartTime())) {
            return;
        }
        dragStartRight = dragView.getRight();

        layoutDragView(slotWidth + gap);

        updateSelection(dragView, true);
    }

    public void growSlots(int n) {
        // Unlike growOneSlot, this checks no limits and does not update the selection.
        dragStartRight = dragView.getRight();

        layoutDragView((slotWidth + gap) * n);
    }

    //endregion

    //region Overrides

    @Override
    public void computeScroll() {
        // Advances a smooth slide by one frame; invalidate schedules the next frame until it
        // finishes.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    //endregion

    public String getSelectedStartTime() {
        // Returns the first slot's start time, not the selected one.
        if (slots == null || slots.size() == 0 || slots.get(0).getStartTime() == null) {
            return "";
        }
        return slots.get(0).getStartTime();
    }

    public RelativeLayout getTvDrag() {
        return dragView;
    }

    public int getViewWidth() {
        // 0 means no resize has happened yet, so the laid-out width is used.
        if (cachedWidth == 0) {
            return dragView.getWidth();
        } else {
            return cachedWidth;
        }
    }

    public int getIndexFromEnd(String endTime, int count) {
        if (endTime == null || slots == null || slots.size() == 0) {
            return 0;
        }

        int index = 0;

        for (int i = 0; i < slots.size() - 1; i++)
        {
            if (slots.get(i).getStartTime() != null && slots.get(i).getStartTime().equals(endTime)) {
                // Counts the entries from the match to the last one, capped at count. With 10
                // slots and a match at index 6 the result is 3. No match gives 0, and the last
                // entry is never compared.
                index = slots.size() - 1 - i;
                break;
            }
        }
        return count > index ? index : count;
    }

    //region Public Binding

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag helper decides interception, so drags on the drag view are taken from the
        // children.
        return this.dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (dragView == null) {
            return;
        }


        // only position indicator once so our updates are not wiped out.
        if (!positioned) {
            dragPosition.x = dragView.getLeft();
            dragPosition.y = dragView.getTop();
            positioned = true;
        }
        // Re-applies the stored position and resized width on every layout pass. Without this, a
        // relayout would put the drag view back at its XML place and size.
        dragView.layout(dragPosition.x, dragPosition.y, dragPosition.x + getViewWidth(), dragPosition.y + dragView.getHeight());

        leftView.layout(0,dragPosition.y, getViewWidth() - endInset,dragPosition.y + leftView.getHeight());
        arrowView.layout(0,dragPosition.y, getViewWidth(),dragPosition.y + arrowView.getHeight());


    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (dragView == null) {
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                upY = ev.getY();

                float dx = Math.abs(upX - downX);
                float dy = Math.abs(upY - downY);

                // Only movement under touchSlop on both axes counts as a tap. Taps inside the drag
                // view are ignored.
                if (dx < touchSlop && dy < touchSlop) {
                    if (ev.getX() > dragView.getLeft() && ev.getX() < dragView.getRight() && dragView.getVisibility() == VISIBLE) {
                    } else {
                        for (int i = 0; i < timeLayout.getLayouts().size(); i++) {
                            LinearLayout layout = (LinearLayout) timeLayout.getLayouts().get(i);
                            if (isTouchingView(layout, ev.getX(), ev.getY())) {
                                TextView startTView = timeLayout.getTextViewAt(i);
                                TextView endTView = timeLayout.getTextViewAt(i + 1);
                                // A tap right of the drag view aligns its right edge to the tapped
                                // slot; any other tap aligns its left edge.
                                if (downX > dragView.getRight()) {
                                    showSelection(startTView.getText().toString(), endTView.getText().toString(), false, true);
                                } else {
                                    showSelection(startTView.getText().toString(), endTView.getText().toString(), true, true);
                                }
                                break;
                            }
                        }
                    }
                }

                break;
        }
        // Every event also goes to the drag helper, and returning true keeps the whole gesture
        // stream coming here.
        dragHelper.processTouchEvent(ev);


        return true;
    }

    public void expandToTarget() {
        if (targetCount > lastCount) {
            growSlots(targetCount - lastCount);
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    public void bindViews() {
        // Expects this layout's parent to sit directly inside a MyHorizontalScrollView. The drag
        // view and time layout must be under the parent, and the panels under the scroll view's
        // first child. This must run before any selection or touch handling, since it creates
        // timeSlot.
        View root = (View) getParent();//父控件
        scrollView = (MyHorizontalScrollView) root.getParent();
        dragView = (RelativeLayout) root.findViewById(R.id.tv_drag);
        timeLayout = (RoomTimeLayout) root.findViewById(R.id.layout_room_time);


        // time display panels
        leftView = (TextView) scrollView.getChildAt(0).findViewById(R.id.tv_bg);
        arrowView = (TextView) scrollView.getChildAt(0).findViewById(R.id.tv_icon);
        rightView = (TextView) scrollView.getChildAt(0).findViewById(R.id.tv_drag_line);

        showErrorColors();

        timeSlot = new TimeSlotBean(null, 0, false, null, null, null);

        dragView.setOnTouchListener((v, ev) -> handleDragTouch(v, ev));

    }

    public void setSlots(ArrayList<TimeSlotBean> slots) {
        this.slots = slots;
        // null slots give a count of 0.
        this.slotCount = slots == null ? 0 : slots.size();

        // Requires layout params to be set already. The width is the slot span used as the drag
        // bound.
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        lp.width = getTotalWidth();
        this.setLayoutParams(lp);
    }

    public void setListener(DragLayoutListener dragListener) {
        this.dragListener = dragListener;
    }


    /**
     * Sets the time distance based on the view's left coordinate.
     * 即确定开始时间后，将dragView与选中区域对其
     * @param startTime start time
     */
    public void setTimeDistance(String startTime) {
        LinearLayout layout = timeLayout.findLayoutByTime(startTime);

        if (layout != null) {
            // convert the layout left coordinate to drag view left coordinate
            moveDragView(layout.getLeft());
        }
    }

    public int getSlotOffset(String startTime, int distance) {
        if (startTime == null || slots == null || slots.size() == 0 || slots.get(0).getStartTime() == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Long now = DateUtil.parseMillis(sdf, startTime);
        Long from = DateUtil.parseMillis(sdf, slots.get(0).getStartTime());
        boolean find = false;

        int i = 0;
        // Counts the half-hours, up to 24 hours, from startTime to the first slot's start. If
        // startTime is after it or off the half-hour grid, nothing matches and 0 is returned.
        for (; i < 24 * 2; i++) {
            if (from.equals(now + i * 3600 * 1000 / 2)) {
                find = true;
                break;
            }
        }

        // With startTime 08:00 and the first slot at 09:00, i is 2, so a distance of 5 gives 3.
        // Results below 1 become 0 and results above size - 1 are capped.
        int offset = find ? distance - i : 0;
        if (offset < 1) {
            return 0;
        }

        return offset > slots.size() - 1 ? slots.size() - 1 : offset;
    }

    /**
     * Starts over for a new list of slots: binds the views on first use and lets the next layout
     * give the drag view back its one-slot width.
     */
    public void reset() {
        if (dragView == null) {
            bindViews();
        }
        cachedWidth = 0;
        lastCount = 1;
    }

    /**
     * Hides the selection; the next tap or placed selection shows it again.
     */
    public void hideDragView() {
        dragView.setVisibility(INVISIBLE);
        initialized = false;
    }

    /**
     * Forgets the selected time range.
     */
    public void clearSelection() {
        timeSlot.setStartTime(null);
        timeSlot.setEndTime(null);
    }

    public void refreshSelection() {
        updateSelection(dragView, true);
    }

    //endregion
}
