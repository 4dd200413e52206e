/*
 * Shows device photos in a four-column grid grouped by album, with a dropdown to switch albums, a
 * camera cell, and confirm and cancel buttons. onCreate reads the arguments, builds the
 * directories list and the adapter over it, and starts the media-store load, whose callback fills
 * directories and the dropdown names. onCreateView then wires the views and hands the adapter an
 * OnPhotoClickListener for taps and refresh requests. At most one dropdown is open at a time,
 * tracked by the anchor fields. A camera shot comes back through onActivityResult under request
 * code 1.
 */
package com.bralanix.widgets.photopicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.PhotoPickerActivity;
import com.bralanix.widgets.photopicker.adapter.PhotoGridAdapter;
import com.bralanix.widgets.photopicker.entity.Photo;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;
import com.bralanix.widgets.photopicker.event.OnPhotoClickListener;
import com.bralanix.widgets.photopicker.listener.ResultListener;
import com.bralanix.widgets.photopicker.utils.ImageCaptureManager;
import com.bralanix.widgets.photopicker.utils.MediaStoreHelper;
import com.bralanix.widgets.photopicker.widget.DropdownListView;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerFragment extends Fragment implements DropdownListView.ListListener {

    private PhotoGridAdapter gridAdapter;
    private TextView confirmView, cancelView, directoryNameView;
    private ImageCaptureManager captureManager;
    /**
     * The same list instance is given to gridAdapter in onCreate, so adding to it here changes
     * what the grid shows after a notify.
     */
    private List<PhotoDirectory> directories;
    /**
     * Kept parallel to directories by index, so a dropdown position is used directly as a
     * directory index in selectDirectory.
     */
    private ArrayList<String> directoryNames;
    /**
     * Selection limit from the MAX_PHOTO argument, default 1; a value of 1 also lets a camera shot
     * be returned at once outside FEED mode.
     */
    private int maxPhoto;
    private ResultListener resultListener;
    private DropdownListView dropdownList;
    private View maskView;
    /**
     * The open dropdown with its label and arrow; all three are null while none is open, and
     * hideDropdown clears them.
     */
    private View anchorView;
    private TextView anchorText;
    private ImageView anchorArrow;
    /**
     * Mode string from the TYPE argument; "FEED" makes camera shots join the first album instead
     * of being returned.
     */
    private String type;

    /**
     * Returns early when onCreate got no arguments, and hands the names to the dropdown only when
     * at least one exists, with index 0 preselected.
     */
    private void refreshDirectoryNames() {
        if (directoryNames == null) {
            return;
        }
        directoryNames.clear();
        if (directories != null) {
            for (int i = 0; i < directories.size(); i++) {
                directoryNames.add(directories.get(i).getName());
            }
        }
        if (directoryNames.size() > 0) {
            dropdownList.setDirectories(directoryNames, 0, directories);
        }
    }

    /**
     * Needs the views from onCreateView; shows the default name when no album names are known yet.
     */
    private void setupDropdown() {
        refreshDirectoryNames();
        dropdownList.setListener(this, null);
        if (directoryNames != null && directoryNames.size() > 0) {
            directoryNameView.setText(directoryNames.get(0));
        } else {
            directoryNameView.setText(getString(R.string.default_directory_name));
        }
    }

    /**
     * Restores the buttons showDropdown hid, plays the exit animation and forgets the anchor, so
     * the next toggle treats the dropdown as closed.
     */
    private void hideDropdown(View dropdown) {
        confirmView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dropdown_out);
        dropdown.clearAnimation();
        dropdown.startAnimation(animation);
        dropdown.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        anchorView = null;
        anchorText = null;
        anchorArrow = null;
    }

    /**
     * index must be a valid position in directoryNames when names exist; the adapter switches to
     * that album and the whole grid is redrawn.
     */
    private void selectDirectory(int index) {
        if (directoryNames != null && directoryNames.size() > 0) {
            directoryNameView.setText(directoryNames.get(index));
        } else {
            directoryNameView.setText(getString(R.string.default_directory_name));
        }

        gridAdapter.setCurrentIndex(index);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Hides confirm and cancel and shows the mask, whose click listener closes the dropdown again.
     */
    private void showDropdown(View dropdown) {
        confirmView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        maskView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dropdown_in);
        dropdown.clearAnimation();
        dropdown.startAnimation(animation);
        dropdown.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the dropdown if it is open; otherwise closes any other anchored dropdown first,
     * records this one as the anchor and opens it. Example: opening the album list while another
     * dropdown is anchored resets that one's arrow and hides it before the album list animates in.
     */
    private void toggleDropdown(View dropdown, TextView text, ImageView arrow) {
        if (dropdown == null) {
            return;
        }
        if (dropdown.getVisibility() == View.VISIBLE) {
            if (arrow != null) {
                arrow.setImageResource(R.drawable.ic_arrow_down);
            }
            hideDropdown(dropdown);
        } else  {
            if (anchorView != null) {
                if (anchorArrow != null) {
                    anchorArrow.setImageResource(R.drawable.ic_arrow_down);
                }
                hideDropdown(anchorView);
            }
            anchorView = dropdown;
            anchorArrow = arrow;
            anchorText = text;
            if (anchorText != null) {
                arrow.setImageResource(R.drawable.ic_arrow_up);
            }
            showDropdown(anchorView);
        }
    }

    /**
     * The values go in a Bundle so they survive fragment re-creation; onCreate reads them back
     * under the same keys.
     */
    public static PhotoPickerFragment newInstance(String type, int maxCount, boolean showCamera) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putInt("MAX_PHOTO", maxCount);
        args.putBoolean("SHOW_CAMERA", showCamera);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemSelected(String text, Object extra, int position) {
        selectDirectory(position);
        if (anchorView != null) {
            toggleDropdown(anchorView, anchorText, anchorArrow);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the startActivityForResult call in the camera cell listener.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            captureManager.addPhotoToGallery();
            // When no album has loaded, the new shot is not added to the grid or returned.
            if (directories.size() > 0) {
                String path = captureManager.getCurrentPhotoPath();
                // The photo id is the path's hash code.
                Photo photo = new Photo(path.hashCode(), path);
                // In FEED mode the shot goes to the front of the first album and becomes its
                // cover, and it is selected only while fewer than maxPhoto are chosen; with
                // maxPhoto 9 and 9 already picked it is added but not selected.
                if (!TextUtils.isEmpty(type) && type.equals("FEED")) {
                    PhotoDirectory directory = directories.get(0);
                    directory.getPhotos().add(0, photo);
                    directory.setCoverPath(path);
                    List<Photo> selectedPhotos = gridAdapter.getSelectedPhotos();
                    if (selectedPhotos.size() < maxPhoto) {
                        gridAdapter.toggleSelection(photo);
                    }
                    updateConfirmColor(selectedPhotos);
                    refreshDirectoryNames();
                    selectDirectory(0);
                    gridAdapter.notifyDataSetChanged();
                } else {
                    // Outside FEED mode the shot is delivered at once only when picking a single
                    // photo; otherwise nothing further happens.
                    if (this.maxPhoto == 1) {
                        if (resultListener != null) {
                            List<Photo> photos = new ArrayList<>();
                            photos.add(photo);
                            resultListener.onResult(photos);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments none of these fields are built, so the fragment relies on being
        // created through newInstance.
        if (arguments != null) {
            setMaxPhoto(arguments.getInt("MAX_PHOTO", 1));
            setType(arguments.getString("TYPE", ""));
            directories = new ArrayList<>();
            directoryNames = new ArrayList<>();
            gridAdapter = new PhotoGridAdapter(getActivity(), directories);
            gridAdapter.setShowCamera(arguments.getBoolean("SHOW_CAMERA"));
            gridAdapter.setMaxSelect(maxPhoto);
            captureManager = new ImageCaptureManager(getActivity());
            // Loaded albums are appended to the list the adapter already holds, then the dropdown
            // names are rebuilt.
            MediaStoreHelper.loadPhotoDirectories(getActivity(), new MediaStoreHelper.PhotosResultCallback() {
                @Override
                public void onPhotosLoaded(List<PhotoDirectory> directories) {
                    gridAdapter.notifyDataSetChanged();
                    PhotoPickerFragment.this.directories.addAll(directories);
                    refreshDirectoryNames();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_picker, container, false);
        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_photos);
        // Four columns, the same count onPhotosRefreshed uses for its look-ahead after the visible
        // cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(gridAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayout directoryContainer = (LinearLayout) rootView.findViewById(R.id.button);
        directoryNameView = (TextView) rootView.findViewById(R.id.select_text);
        rootView.findViewById(R.id.tv_preview);
        confirmView = (TextView) rootView.findViewById(R.id.next);
        cancelView = (TextView) rootView.findViewById(R.id.cancel);
        final ImageView arrowView = (ImageView) rootView.findViewById(R.id.select_image);
        dropdownList = (DropdownListView) rootView.findViewById(R.id.select_list);
        maskView = rootView.findViewById(R.id.mask);
        // Runs after directoryNameView and dropdownList are assigned, which setupDropdown uses.
        setupDropdown();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Confirm casts the host to PhotoPickerActivity, so the fragment must live in that
        // activity.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PhotoPickerActivity) getActivity()).confirmSelection();
            }
        });
        // The mask is visible only while a dropdown is open, so a tap on it closes the anchored
        // one.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropdown(anchorView, anchorText, anchorArrow);
            }
        });
        directoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropdown(dropdownList, directoryNameView, arrowView);
            }
        });

        // grid view actions
        gridAdapter.setPhotoClickListener(new OnPhotoClickListener() {
            @Override
            public void onPhotosRefreshed() {
                // Rebinds only the on-screen cells in place, shifting by one when the camera cell
                // sits at position 0. Example: with the camera shown and positions 0 to 11
                // visible, lastIndex is 12 and positions 1 to 11 bind photos 0 to 10.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastIndex = gridLayoutManager.findLastVisibleItemPosition() + 1;
                int firstIndex = gridLayoutManager.findFirstVisibleItemPosition();

                for (int i = firstIndex; i < lastIndex; i++) {
                    if (gridAdapter.isCameraVisible() && i == 0) {
                        continue;
                    }

                    PhotoGridAdapter.PhotoViewHolder holder = (PhotoGridAdapter.PhotoViewHolder)
                            recyclerView.findViewHolderForAdapterPosition(i);
                    // Positions with no attached view holder are skipped.
                    if (holder != null) {
                        int photoIndex = gridAdapter.isCameraVisible() ? i - 1 : i;
                        Photo photo = gridAdapter.getCurrentPhotos().get(photoIndex);
                        gridAdapter.bindPhoto(holder, photo);
                    }
                }

                // Nothing left after the visible items
                updateConfirmColor(gridAdapter.getSelectedPhotos());
                // After the visible range, up to four following items are marked changed so they
                // rebind when scrolled in; with 40 items and lastIndex 38 the count is 2.
                if (gridAdapter.getItemCount() <= lastIndex) {
                    return;
                }

                gridAdapter.notifyItemRangeChanged(lastIndex, Math.min(4, gridAdapter.getItemCount() - lastIndex));
            }

            @Override
            public void onPhotoClick(View v, int position, boolean showCamera) {
                // The adapter position counts the camera cell, so it is shifted back by one to
                // index the photo list.
                int index = showCamera ? position - 1 : position;
                List<String> paths = gridAdapter.getPhotoPaths();
                List<Photo> photos = gridAdapter.getCurrentPhotos();
                // The tapped cell's screen position and size go to the pager fragment along with
                // the paths, photos and start index.
                int[] screenLocation = new int[2];
                v.getLocationOnScreen(screenLocation);
                ImagePagerFragment imagePagerFragment = ImagePagerFragment.newInstance(paths, photos, index, screenLocation,
                        v.getWidth(), v.getHeight());
                ((PhotoPickerActivity) getActivity()).showPreviewFragment(imagePagerFragment);
            }
        });
        gridAdapter.setCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an explicit denial shows the toast; otherwise the capture intent is
                // launched, and any exception while building or starting it is printed and the tap
                // does nothing more.
                if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getActivity(), R.string.camera_permission_denied, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent intent = captureManager.createCaptureIntent();
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The capture manager's state is stored with the fragment's and read back in
        // onViewStateRestored.
        captureManager.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        captureManager.restoreState(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Uses the disabled color for an empty selection and the enabled color otherwise; needs
     * confirmView set and the fragment attached.
     */
    public void updateConfirmColor(List<Photo> selectedPhotos) {
        if (selectedPhotos.size() == 0) {
            confirmView.setTextColor(getActivity().getResources().getColor(R.color.confirm_disabled));
        } else {
            confirmView.setTextColor(getActivity().getResources().getColor(R.color.confirm_enabled));
        }
    }

    /**
     * Returns the adapter built in onCreate, or null if no arguments were given.
     */
    public PhotoGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * onCreate calls this before passing the limit to the adapter; a later call does not change
     * the adapter's limit.
     */
    public void setMaxPhoto(int maxPhoto) {
        this.maxPhoto = maxPhoto;
    }

    public void setType(String type) {
        this.type = type;
    }
}
