/*
 * Feeds a drop-down list of photo directories, one row per directory. Each row shows a cover
 * thumbnail, the directory name and its photo count. Rows are recycled through a ViewHolder kept
 * in the view tag, and only the last row shows its footer view.
 */
package com.bralanix.widgets.photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> names;
    private List<PhotoDirectory> directories = new ArrayList<>();


    public ListDropDownAdapter(Context context, List<String> names, List<PhotoDirectory> directories) {
        this.context = context;
        this.names = names;
        this.directories = directories;

    }


    @Override
    public int getCount() {
        // Row count comes from directories alone.
        return directories.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag; only new rows are inflated and
        // tagged.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);
        return convertView;
    }

    private void bindItem(final int pos, ViewHolder holder) {
        holder.bind(directories.get(pos));
        // Reset to GONE first because a recycled row may earlier have been the last one. With 4
        // directories, only position 3 shows the footer.
        holder.divider.setVisibility(View.GONE);
        if (directories.size() == pos + 1) {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Re-binds every visible row from the current directories.
     */
    public void refresh(int selectedPos) {
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView countText;
        public View divider;

        ViewHolder(View itemView) {
            thumbnail = itemView.findViewById(R.id.ivDirCover);
            nameText = itemView.findViewById(R.id.tvDirName);
            countText = itemView.findViewById(R.id.tvDirCount);
            divider = itemView.findViewById(R.id.foot);
        }

        public void bind(PhotoDirectory directory) {
            // thumbnail(0.1f) shows a tenth-size image while the full cover loads.
            Glide.with(context)
                    .load(directory.getCoverPath())
                    .thumbnail(0.1f)
                    .into(thumbnail);
            nameText.setText(directory.getName());
            // The count is hidden when the photo list is null or empty, so a zero never shows.
            countText.setVisibility(View.GONE);
            if (directory.getPhotos() != null && directory.getPhotos().size() > 0) {
                countText.setVisibility(View.VISIBLE);
                countText.setText(String.valueOf(directory.getPhotos().size()));
            }
        }

    }
}
