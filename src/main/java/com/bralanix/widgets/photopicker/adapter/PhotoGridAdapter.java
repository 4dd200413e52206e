/*
 * Drives the photo grid for the current directory, with an optional camera tile at position 0 that
 * only the first directory shows. Selection state comes from SelectableAdapter. Each photo cell
 * draws its 1-based place in the selection list and is dimmed once the limit is reached. Tapping
 * the image reports to OnPhotoClickListener. Tapping the badge area checks the limit against
 * maxSelect, toggles the photo, and then asks the listener to refresh. The context must be a
 * PhotoPickerActivity, since the limit used for dimming is read from it.
 */
package com.bralanix.widgets.photopicker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.PhotoPickerActivity;
import com.bralanix.widgets.photopicker.entity.Photo;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;
import com.bralanix.widgets.photopicker.event.OnPhotoClickListener;

import java.util.List;

public class PhotoGridAdapter extends SelectableAdapter<PhotoGridAdapter.PhotoViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private OnPhotoClickListener photoClickListener = null;
    private View.OnClickListener cameraClickListener = null;
    private boolean showCamera = true;
    /**
     * Stays 0 until setMaxSelect is called. With 0, every attempt to add is refused by the limit
     * check.
     */
    private int maxSelect;


    public PhotoGridAdapter(Context context, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // With 5 photos in the current directory and the camera visible this gives 6. An empty
        // directory list gives 0 photos without touching getCurrentPhotos.
        int photoCount = directories.size() == 0 ? 0 : getCurrentPhotos().size();
        return isCameraVisible() ? photoCount + 1 : photoCount;
    }


    // 100: camera item, 101: photo item
    @Override
    public int getItemViewType(int position) {
        return (isCameraVisible()) && position == 0 ? 100 : 101;
    }


    public void bindPhoto(final PhotoViewHolder holder, Photo photo) {
        boolean isChecked = isSelected(photo);
        // Dims cells that could not be added. For example, with max 9 and 9 selected, only the
        // selected cells stay at full alpha.
        if (((PhotoPickerActivity) context).getMaxCount() == selectedPhotos.size() && !selectedPhotos.contains(photo)) {
            holder.overlay.setAlpha(0.2f);
        } else {
            holder.overlay.setAlpha(1f);
        }
        holder.numberText.setSelected(isChecked);
        // indexOf returns -1 for an unselected photo, so number 0 means no badge text; otherwise
        // it is the photo's order in the selection.
        int number = selectedPhotos.indexOf(photo) + 1;
        if (number != 0) {
            holder.numberText.setBackground(context.getResources().getDrawable(R.drawable.photo_number_selected));
            holder.numberText.setText(String.valueOf(number));
        } else {
            holder.numberText.setText("");
            holder.numberText.setBackground(context.getResources().getDrawable(R.drawable.photo_number_unselected));
        }


    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        Log.i("tag", "i=holder" + position);
        int itemType = getItemViewType(position);
        if (itemType != 100) {
            List<Photo> photos = getCurrentPhotos();
            // With the camera tile at position 0, adapter position 3 maps to photos index 2.
            final Photo photo = isCameraVisible() ? photos.get(position - 1) : photos.get(position);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.grid_photo_placeholder)
                    .dontAnimate();
            Glide
                    .with(context)
                    .load(photo.getPath())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.image);
            bindPhoto(holder, photo);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoClickListener != null) {
                        // The raw adapter position is passed along with the camera flag, so the
                        // receiver must subtract one when the camera is shown.
                        photoClickListener.onPhotoClick(v, position, isCameraVisible());
                    }
                }
            });

            holder.selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The badge's selected state was set by bindPhoto, so it reflects the
                    // selection at bind time.
                    boolean isChecked = holder.numberText.isSelected();
                    boolean isAvailable = true;
                    // selectedCount is the size the selection would have after this tap. With
                    // maxSelect 3 and 3 selected, tapping an unselected photo gives 4 and shows
                    // the tip. Tapping a selected one gives 2 and removes it.
                    int selectedCount = ((isChecked) ? selectedPhotos.size() - 1 : selectedPhotos.size() + 1);
                    // In single-pick mode the list is cleared first, so toggleSelection then adds
                    // the tapped photo in place of the old one. Tapping the already selected photo
                    // leaves it selected.
                    if (maxSelect == 1 && selectedPhotos.size() == 1) {
                        selectedPhotos.clear();
                    } else if (selectedCount > maxSelect) {
                        isAvailable = false;
                        Toast.makeText(context, context.getString(R.string.photo_max_count_tips, maxSelect), Toast.LENGTH_LONG).show();
                    }
                    if (isAvailable) {
                        toggleSelection(photo);
                        if (photoClickListener != null) {
                            // The adapter does not redraw itself here; the listener decides what
                            // to refresh.
                            photoClickListener.onPhotosRefreshed();
                        }
                    }
                }
            });

        } else {
            holder.image.setImageResource(R.drawable.ic_camera);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(inflater.inflate(R.layout.item_photo, parent, false));
        // The camera tile hides the badge, centers the icon, and forwards clicks to
        // cameraClickListener. The listener is read at click time, so it may be set after
        // creation.
        if (viewType == 100) {
            holder.numberText.setVisibility(View.GONE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraClickListener != null) {
                        cameraClickListener.onClick(v);
                    }
                }
            });
        }
        return holder;
    }


    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setCameraClickListener(View.OnClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }

    public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setShowCamera(boolean show) {
        this.showCamera = show;
    }

    public boolean isCameraVisible() {
        // Only the first directory gets the camera tile, so switching currentIndex shifts every
        // photo position by one.
        return showCamera && currentIndex == 0;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout overlay;
        private ImageView image;
        public TextView numberText;
        private FrameLayout selectArea;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_photo);
            numberText = (TextView) itemView.findViewById(R.id.v_selected);
            overlay = (RelativeLayout) itemView.findViewById(R.id.layout);
            selectArea = (FrameLayout) itemView.findViewById(R.id.v_selected_layout);
        }
    }


}
