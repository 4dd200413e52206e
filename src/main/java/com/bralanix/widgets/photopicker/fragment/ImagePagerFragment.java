/*
 * Shows photos full size in a ViewPager, opened at a chosen index, with a "position/total" counter
 * and two buttons that hand control back to the hosting PhotoPickerActivity. newInstance packs the
 * paths, photos, start index and thumbnail geometry into the arguments. onCreateView reads them
 * back to build the pager adapter and the counter. The adapter's selection callback, the cancel
 * button and the next button each call the activity only when it is a PhotoPickerActivity, so
 * inside any other host they do nothing.
 */
package com.bralanix.widgets.photopicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bralanix.widgets.databinding.FragmentImagePagerBinding;
import com.bralanix.widgets.photopicker.PhotoPickerActivity;
import com.bralanix.widgets.photopicker.adapter.PhotoPagerAdapter;
import com.bralanix.widgets.photopicker.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-size preview of the picker's photos: swipe through them starting at the tapped one,
 * select or unselect each, go back to the grid or confirm the selection.
 */
public class ImagePagerFragment extends Fragment {
    /**
     * These argument keys are shared by newInstance and onCreateView. Renaming a key on one side
     * only makes the read return null or 0.
     */
    private static final String ARG_PATHS = "PATHS";
    private static final String ARG_PHOTOS = "PHOTOS";
    private static final String ARG_INDEX = "INDEX";
    private static final String ARG_LOCATION = "THUMBNAIL_LOCATION";
    private static final String ARG_WIDTH = "THUMBNAIL_WIDTH";
    private static final String ARG_HEIGHT = "THUMBNAIL_HEIGHT";

    private FragmentImagePagerBinding binding;

    /**
     * @param index          the photo shown first
     * @param screenLocation where the tapped thumbnail sits on screen, with its width and height
     */
    public static ImagePagerFragment newInstance(List<String> paths, List<Photo> photos, int index,
                                                 int[] screenLocation, int width, int height) {
        ImagePagerFragment fragment = new ImagePagerFragment();
        Bundle args = new Bundle();
        // The lists are copied into ArrayLists, which the Bundle list setters require. paths and
        // photos must not be null, because the ArrayList copy constructor throws on null.
        args.putStringArrayList(ARG_PATHS, new ArrayList<>(paths));
        args.putParcelableArrayList(ARG_PHOTOS, new ArrayList<>(photos));
        args.putInt(ARG_INDEX, index);
        args.putIntArray(ARG_LOCATION, screenLocation);
        args.putInt(ARG_WIDTH, width);
        args.putInt(ARG_HEIGHT, height);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImagePagerBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        List<String> paths = args.getStringArrayList(ARG_PATHS);
        List<Photo> photos = args.getParcelableArrayList(ARG_PHOTOS);
        // The counter total comes from paths, not photos. It is fixed when the view is created,
        // and the page listener reuses that value.
        final int total = paths == null ? 0 : paths.size();
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(requireContext(), paths, photos);
        adapter.setListener(() -> {
            if (getActivity() instanceof PhotoPickerActivity) {
                ((PhotoPickerActivity) getActivity()).syncSelectedPhotos();
            }
        });
        binding.vpPhotos.setAdapter(adapter);
        binding.vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position, total);
            }
        });
        // A missing index reads as 0. The direct showPosition call fills the counter without
        // relying on the page listener firing for the first page shown.
        int index = args.getInt(ARG_INDEX);
        binding.vpPhotos.setCurrentItem(index, false);
        showPosition(index, total);
        binding.cancel.setOnClickListener(v -> {
            if (getActivity() instanceof PhotoPickerActivity) {
                ((PhotoPickerActivity) getActivity()).showPickerFragment();
            }
        });
        binding.next.setOnClickListener(v -> {
            if (getActivity() instanceof PhotoPickerActivity) {
                ((PhotoPickerActivity) getActivity()).confirmSelection();
            }
        });
        return binding.getRoot();
    }

    private void showPosition(int position, int total) {
        // Positions are zero-based, so position 2 of 5 shows "3/5".
        binding.positionCount.setText((position + 1) + "/" + total);
    }

    public int getCurrentItem() {
        // Returns 0 before onCreateView has created the binding.
        return binding == null ? 0 : binding.vpPhotos.getCurrentItem();
    }
}
