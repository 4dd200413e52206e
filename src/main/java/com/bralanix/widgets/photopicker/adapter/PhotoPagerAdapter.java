/*
 * Builds one preview page per path, loading the image with Glide at half the screen size and
 * drawing the same numbered selection badge as the grid. paths and photos are read at the same
 * position, so both lists must line up, and photos must be at least as long as paths. The
 * selection is read and changed through the hosting PhotoPickerActivity, which therefore has to be
 * the context. After each badge tap, notifyDataSetChanged together with POSITION_NONE rebuilds the
 * pages so badges and numbers match the new selection.
 */
package com.bralanix.widgets.photopicker.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.PhotoPickerActivity;
import com.bralanix.widgets.photopicker.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> paths = new ArrayList<>();
    private List<Photo> photos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnListener listener;
    private int pageWidth;
    private int pageHeight;

    public PhotoPagerAdapter(Context context, List<String> paths, List<Photo> photos) {
        this.context = context;
        this.paths = paths;
        this.photos = photos;
        this.inflater = LayoutInflater.from(this.context);
        // Half the display size, used as the Glide override so previews are decoded smaller than
        // the screen.
        this.pageWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        this.pageHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * Returns whether the tap may go on to toggle the photo. With a limit of 1 or less, the
     * selected photo cannot be unselected, and tapping another clears the list so the following
     * toggle replaces it. Otherwise the count after the tap is checked: with limit 9 and 9
     * selected, an unselected photo gives 10, so a tip is shown and false is returned.
     */
    private boolean handleSelectionLimit(int maxCount,
                                         boolean isSelected,
                                         List<Photo> selectedPhotos,
                                         int selectedCount) {
        if (maxCount <= 1 && isSelected) {
            return false;
        }
        int newCount = selectedCount + (isSelected ? -1 : 1);
        if (maxCount <= 1) {
            selectedPhotos.clear();
            notifyDataSetChanged();
            return true;
        }

        if (newCount > maxCount) {
            Toast.makeText(context, context.getString(R.string.photo_max_count_tips, maxCount), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public boolean isNetworkUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // Covers both http and https prefixes; anything else is treated as a local file path.
        return path.startsWith("http");
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated on notifyDataSetChanged instead of being kept.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_pager, container, false);
        ImageView image = (ImageView) itemView.findViewById(R.id.iv_pager);
        final TextView numberText = (TextView) itemView.findViewById(R.id.v_selected);

        final String path = paths.get(position);
        final Photo photo = photos.get(position);

        // This is the grid adapter's live list, so clearing or toggling it here changes the grid's
        // selection too.
        final List<Photo> selectedPhotos = ((PhotoPickerActivity) context).getSelectedPhotos();
        boolean isSelected = selectedPhotos.contains(photo);
        numberText.setSelected(isSelected);
        int number = selectedPhotos.indexOf(photo) + 1;
        if (number != 0) {
            numberText.setBackground(context.getResources().getDrawable(R.drawable.pager_number_selected));
            numberText.setText(String.valueOf(number));
        } else {
            numberText.setText("");
            numberText.setBackground(context.getResources().getDrawable(R.drawable.pager_number_unselected));
        }
        // Network paths are parsed as URIs, and other paths are wrapped as file URIs.
        Uri uri = isNetworkUrl(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        RequestOptions options = new RequestOptions()
                .error(R.drawable.pager_photo_placeholder).override(pageWidth, pageHeight);
        Glide.with(context)
                .load(uri)
                .placeholder(R.drawable.pager_photo_placeholder)
                .apply(options)
                .into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image returns to the grid unless the activity is already finishing.
                if (context instanceof PhotoPickerActivity) {
                    if (!((PhotoPickerActivity) context).isFinishing()) {
                        ((PhotoPickerActivity) context).showPickerFragment();
                    }
                }
            }
        });
        numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int maxCount = ((PhotoPickerActivity) context).getMaxCount();
                // isSelected was captured when the page was built. It stays current because every
                // tap ends in notifyDataSetChanged, which rebuilds the page. removePhoto toggles,
                // so it selects or unselects the photo depending on its prior state.
                if (handleSelectionLimit(maxCount, isSelected, selectedPhotos, selectedPhotos.size())) {
                    ((PhotoPickerActivity) context).removePhoto(photo, position);
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }
                // Runs even when the limit refused the tap, redrawing the page unchanged.
                notifyDataSetChanged();
            }
        });
        container.addView(itemView);
        return itemView;
    }


    public interface OnListener {
        void onSelectionChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
