/*
 * Wraps a ListView inflated from a layout inside a RelativeLayout and fills it with photo
 * directory entries. setDirectories builds the adapter, marks a starting row through refresh and
 * wires row clicks. Each click re-marks the clicked row, redraws the list and reports the tag,
 * name and position to the listener given through setListener.
 */
package com.bralanix.widgets.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.adapter.ListDropDownAdapter;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public class DropdownListView extends RelativeLayout {

    private LinearLayout rootLayout;
    private Context context;
    private ListView listView;
    private ListDropDownAdapter adapter;
    private ListListener listener;
    private String listTag;

    public DropdownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflated with no parent, so the layout root's own params are not applied; addView below
        // attaches it with this layout's default params.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.widget_dropdown, null);
        listView = (ListView) rootLayout.findViewById(R.id.right_lv);
        addView(rootLayout);
    }

    /**
     * count goes to the same refresh call that clicks later make with a row position, so it sets
     * which row starts marked. names must line up by index with the adapter rows, because clicks
     * look names up by position.
     */
    public void setDirectories(final ArrayList<String> names, int count, List<PhotoDirectory> directories) {
        adapter = new ListDropDownAdapter(context, names, directories);
        adapter.refresh(count);
        listView.setAdapter(adapter);
        listView.setVisibility(VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                adapter.refresh(position);
                adapter.notifyDataSetChanged();
                // listener is used here without a check, so setListener must run before the first
                // click. names must hold at least as many entries as the list has rows.
                listener.onItemSelected(listTag, names.get(position), position);

            }
        });
    }

    public void setListener(ListListener listener, String listTag) {
        this.listener = listener;
        this.listTag = listTag;
    }

    public interface ListListener {
        void onItemSelected(String tag, Object item, int position);
    }
}
