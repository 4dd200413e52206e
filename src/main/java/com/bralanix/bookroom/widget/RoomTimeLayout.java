/*
 * Builds a horizontal row of time columns from a list of time slots, adding one divider and one
 * column per slot, and keeps that row in step with later slot lists. updateTimeSlots decides
 * whether the row must be rebuilt, then restyles each column from its slot's enabled flag and
 * stores the slots for the next comparison. rebuildViews fills layouts and timeIndexMap together.
 * The lookup methods indexOfTime, getOffsetForTime, findLayoutByTime and getTextViewAt read that
 * shared state, so their answers reflect the last rebuild. Column taps and finished rebuilds are
 * passed to two optional listeners.
 */
package com.bralanix.bookroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralanix.bookroom.R;
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean;

import java.util.ArrayList;
import java.util.HashMap;

public class RoomTimeLayout extends LinearLayout {
    /**
     * Receives the start time the tapped column was built with, not the label's current text.
     */
    public interface OnItemClickListener{
        void onItemClick(String time);
    }

    /**
     * Called after a rebuild, from a task posted to this view's queue rather than from inside
     * updateTimeSlots.
     */
    public interface OnRefreshLayoutListener{
        void onRefresh();
    }

    private Context context;
    private OnItemClickListener itemClickListener;
    private OnRefreshLayoutListener refreshListener;
    /**
     * Maps a start time to the index of its first slot in the last rebuild; null times are never
     * keys, and a repeated time keeps its earliest index.
     */
    private HashMap<String,Integer> timeIndexMap;
    /**
     * Column containers in slot order; child 0 of each is the time label and child 1 is the line
     * view below it.
     */
    private ArrayList<LinearLayout> layouts;
    /**
     * Holds the slots from the last non-empty updateTimeSlots call, which the next call is
     * compared against.
     */
    private ArrayList<TimeSlotBean> timeSlots = new ArrayList<>();

    private int itemWidth;
    private int textWidth;
    private int topMargin;
    private int spacing;
    private int textColor;

    public RoomTimeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        init(context,attrs);
    }

    /**
     * Each dimension or colour missing from the XML stays 0, and all of them stay 0 when attrs is
     * null. The TypedArray is recycled once read, because the platform pools these arrays.
     */
    private void init(Context context,AttributeSet attrs){
        this.context=context;
        timeIndexMap = new HashMap<>();
        layouts = new ArrayList<>();
        if (attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomTimeLayout);
            itemWidth = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_itemWidth,0);
            spacing = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_spacing,0);
            topMargin = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_topMargin,0);
            textColor = typedArray.getColor(R.styleable.RoomTimeLayout_textColor,0);
            textWidth = typedArray.getDimensionPixelSize(R.styleable.RoomTimeLayout_textWidth,0);
            typedArray.recycle();
        }
    }

    private void notifyItemClick(String time, View view){
        if(itemClickListener!=null){
            itemClickListener.onItemClick(time);
        }
    }

    private void notifyRefresh(){
        if (refreshListener!=null){
            refreshListener.onRefresh();
        }
    }

    /**
     * True only when both lists exist and their lengths differ; a null list counts as unchanged.
     */
    private boolean sizeChanged(ArrayList<TimeSlotBean> beans1,ArrayList<TimeSlotBean> beans2){
        return beans1!=null && beans2!=null && beans1.size()!=beans2.size();
    }

    /**
     * Compares start times position by position and treats two nulls as equal; e.g. [09:00, 09:30]
     * against [09:00, 10:00] differs at index 1. Both lists must be non-null.
     */
    private boolean timesChanged(ArrayList<TimeSlotBean> beans1,ArrayList<TimeSlotBean> beans2){
        if (beans1.size()!=beans2.size()){
            return true;
        }
        for (int i = 0; i < beans1.size(); i++) {
            String t1 = beans1.get(i).getStartTime();
            String t2 = beans2.get(i).getStartTime();
            if (t1==null ? t2!=null : !t1.equals(t2)){
                return true;
            }
        }
        return false;
    }

    /**
     * Pixel offset of a slot's column from the start of the row: the label width, then one item
     * width plus one space for each earlier slot. These dimensions come from resources, not from
     * the XML attributes. E.g. text width 40, space 2, item 60 and index 3 give 40 + 62*3 = 226;
     * an unknown time gives -1.
     */
    public int getOffsetForTime(String startTime){
        Resources resources = context.getResources();
        int width = resources.getDimensionPixelSize(R.dimen.room_time_item_width);
        int space = resources.getDimensionPixelSize(R.dimen.room_time_item_space);
        int textWidth = resources.getDimensionPixelSize(R.dimen.room_time_text_width);
        int index = indexOfTime(startTime);
        return index>-1? textWidth+((space+width)*index):-1;
    }

    /**
     * Returns -1 before any rebuild, for a null time, and for a time absent from the last rebuild.
     */
    public int indexOfTime(String time){
        if(timeIndexMap==null || timeIndexMap.size()==0){
            return -1;
        }
        return timeIndexMap.get(time)==null? -1:timeIndexMap.get(time);
    }

    /**
     * Scans the labels' current text in order and returns the first matching column, or null if
     * none matches.
     */
    public LinearLayout findLayoutByTime(String time){
        if (layouts==null){
            return null;
        }
        for (int i = 0; i < layouts.size(); i++) {
            TextView textView = (TextView) layouts.get(i).getChildAt(0);
            if (textView.getText().toString().equals(time)){
                return layouts.get(i);
            }
        }
        return null;
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the built columns.
     */
    public TextView getTextViewAt(int index){
        if (layouts==null){
            return null;
        }
        return (TextView) layouts.get(index).getChildAt(0);
    }

    /**
     * A full-hour divider spans the whole height; any other divider starts topMargin pixels lower,
     * so it draws shorter. The width comes from itemWidth.
     */
    public View createDivider(Boolean fullHour){
        View view = new View(context);
        LayoutParams params = new LayoutParams(itemWidth,LayoutParams.MATCH_PARENT);
        if(!fullHour){
            params.setMargins(0,topMargin,0,0);
        }
        view.setLayoutParams(params);
        view.setBackgroundColor(context.getResources().getColor(R.color.room_time_divider));
        return view;
    }

    public ArrayList<LinearLayout> getLayouts(){
        return this.layouts;
    }

    /**
     * The label's left margin and the line view's top margin both use spacing, and the line view
     * fills the rest of the column. The click listener captures time, so a tap always reports the
     * value passed here.
     */
    protected LinearLayout createTimeItem(final String time, int visibility){
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(textWidth, LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);

        TextView textView = new TextView(context);
        LayoutParams params2 = new LayoutParams(textWidth,LayoutParams.WRAP_CONTENT);
        params2.setMargins(spacing,0,0,0);
        textView.setLayoutParams(params2);
        textView.setText(time);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.TOP);
        textView.setTextSize(12);
        textView.setVisibility(visibility);

        View lineView = new View(context);
        LayoutParams params3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params3.setMargins(0,spacing,0,0);
        lineView.setLayoutParams(params3);

        //添加到容器里
        linearLayout.addView(textView);
        linearLayout.addView(lineView);
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClick(time,v);
            }
        });

        // Registering the column here lets updateTimeSlots and the lookups reach it by slot index,
        // so every call to this method grows layouts.
        if (layouts!=null){
            layouts.add(linearLayout);
        }
        return linearLayout;
    }

    public void updateTimeSlots(ArrayList<TimeSlotBean> timeSlotBeans){
        // Empty or null input leaves the current columns and the stored slots as they are.
        if(timeSlotBeans==null || timeSlotBeans.size()==0){
            return;
        }
        // Rebuild when the slot count or start times differ from the previous call, when the count
        // differs from the built rows, or when nothing is built yet. Each rebuild leaves exactly one
        // row per slot, so the loop below can index layouts by slot position.
        if (sizeChanged(timeSlots,timeSlotBeans) || timesChanged(timeSlots,timeSlotBeans) || timeSlotBeans.size()!=layouts.size() || layouts.size()==0){
            rebuildViews(timeSlotBeans);
            // Posting defers the callback until this call has returned and the view's queue runs
            // it, after the new children were added.
            post(new Runnable() {
                @Override
                public void run() {
                    notifyRefresh();
                }
            });
        }

        for (int i = 0; i < timeSlotBeans.size() ; i++) {
            LinearLayout linearLayout = layouts.get(i);
            TextView textView = (TextView) linearLayout.getChildAt(0);
            textView.setText(timeSlotBeans.get(i).getStartTime());
            textView.setTag(timeSlotBeans.get(i).isEnable());
            View view = linearLayout.getChildAt(1);
            // A disabled slot gets the disabled background on its line view, except the last slot,
            // whose column is hidden. Every other case is reset to transparent, so columns kept
            // from an earlier call lose a previous disabled look.
            if (!timeSlotBeans.get(i).isEnable()&&i!=timeSlotBeans.size()-1){
                view.setBackgroundResource(R.drawable.room_time_disabled_bg);
            }
            else{
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // keep only the latest slots so the next size comparison is against them
        timeSlots.clear();
        timeSlots.addAll(timeSlotBeans);
    }

    public void rebuildViews(ArrayList<TimeSlotBean> beans){
        // Children are removed even when beans is null, but in that case layouts and timeIndexMap
        // keep their old contents.
        removeAllViews();
        if(beans==null){
            return;
        }
        layouts.clear();
        timeIndexMap.clear();

        int beansSize = beans.size();
        for (int i = 0; i < beansSize; i++) {
            String time = beans.get(i).getStartTime();
            if (time!=null && !timeIndexMap.containsKey(time)){
                timeIndexMap.put(time,i);
            }
            //time缺失处理
            Boolean fullHour = time!=null && !time.contains("30");
            // A start time containing "30", such as 09:30, or a null time gives a half-hour column
            // with an invisible label, while 09:00 gives a visible one. INVISIBLE rather than GONE
            // keeps the label's space in the column.
            LinearLayout timeItem = createTimeItem(time,fullHour? VISIBLE:INVISIBLE);
            View divide = createDivider(fullHour);
            // Children alternate divider then column, so each slot adds two views to this layout.
            addView(divide);
            addView(timeItem);
            // Only the last slot's column is hidden; its divider stays visible, and the column
            // still counts in layouts and in timeIndexMap.
            if (i==beansSize-1 && timeItem!=null){
                timeItem.setVisibility(GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setOnRefreshLayoutListener(OnRefreshLayoutListener listener){
        this.refreshListener = listener;
    }
}
