/*
 * Runs the photo picker. After a storage permission check it reads its options from the launching
 * Intent, adds a PhotoPickerFragment, and later hooks this activity in as that fragment's result
 * listener. The grid and preview fragments share the R.id.container slot, and switchFragment hides
 * one while adding or showing the other. The selected list lives in the grid adapter, and preview
 * pages and confirm actions all read and change it through getSelectedPhotos. Each way out with a
 * result goes through returnResult, which packs the list and the crop flag into RESULT_OK and
 * finishes.
 */
package com.bralanix.widgets.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LanguageUtils;
import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.entity.Photo;
import com.bralanix.widgets.photopicker.fragment.ImagePagerFragment;
import com.bralanix.widgets.photopicker.fragment.PhotoPickerFragment;
import com.bralanix.widgets.photopicker.listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the picker grid and the preview pager in the R.id.container container, and hands the chosen photos
 * back through setResult.
 */
public class PhotoPickerActivity extends AppCompatActivity implements ResultListener<List<Photo>> {
    private PhotoPickerFragment pickerFragment;
    private ImagePagerFragment previewFragment;
    private String selectedType;
    /**
     * Replaced in onCreate by the MAX_COUNT extra, which also defaults to 9.
     */
    private int maxCount = 9;
    /**
     * Photos passed in with the PHOTOS extra. It may be null, and then the grid keeps its own
     * empty selection.
     */
    private ArrayList<Photo> selectedPhotos;
    /**
     * Not used for picking; it is only echoed back in the result Intent under CROP.
     */
    private boolean cropEnabled;


    /**
     * Runs posted after onCreate, because the fragment's grid adapter may not exist until its view
     * is built. If the adapter is still null the method returns, and neither the preselection nor
     * the result listener is installed. setSelectedPhotos stores the list itself, so the Intent's
     * ArrayList becomes the live selection.
     */
    private void initSelection() {
        if (pickerFragment.getGridAdapter() == null) {
            return;
        }
        if (selectedPhotos != null) {
            pickerFragment.getGridAdapter().setSelectedPhotos(selectedPhotos);
        }
        pickerFragment.setResultListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * from is hidden in both branches. to is added on its first use and only shown after that, so
     * each fragment keeps its state across switches.
     */
    private void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.container, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
    }

    public void showPickerFragment() {
        switchFragment(previewFragment, pickerFragment);
        // Rebinds every grid cell so badges and dimming reflect changes made in the preview.
        pickerFragment.getGridAdapter().notifyDataSetChanged();
    }

    public void syncSelectedPhotos() {
        pickerFragment.updateConfirmColor(getSelectedPhotos());
    }

    /**
     * Returns the adapter's own list, not a copy, so callers that change it change the selection.
     */
    public List<Photo> getSelectedPhotos() {
        return pickerFragment.getGridAdapter().getSelectedPhotos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If either storage permission is denied, only a toast is shown; no layout or fragment is
        // set up.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(getActivity(), R.string.storage_permission_denied, Toast.LENGTH_SHORT).show();
        } else {
            setContentView(R.layout.activity_photo_picker);
            selectedType = getIntent().getStringExtra("SELECTED_TYPE");
            maxCount = getIntent().getIntExtra("MAX_COUNT", 9);
            selectedPhotos = getIntent().getParcelableArrayListExtra("PHOTOS");
            // The SHOW_CAMERA extra, default true, is passed as the third newInstance argument.
            boolean showGif = getIntent().getBooleanExtra("SHOW_CAMERA", true);
            cropEnabled = getIntent().getBooleanExtra("CROP", false);
            pickerFragment = PhotoPickerFragment
                    .newInstance(selectedType, maxCount, showGif);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, pickerFragment, "PhotoPickerFragment")
                    .commitAllowingStateLoss();
            // Posting defers initSelection past the current pass of the main looper, giving the
            // committed transaction a chance to create the fragment view.
            getWindow().getDecorView().post(() -> initSelection());
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The Up arrow behaves like Back, leaving without a result being set here.
            super.onBackPressed();
            return true;
        } else if (menuItem.getItemId() == R.id.done) {
            // Unlike confirmSelection, the done item returns even an empty selection.
            returnResult(getSelectedPhotos());
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Does nothing when the selection is null or empty, so the user stays in the picker.
     */
    public void confirmSelection() {
        List<Photo> photos = getSelectedPhotos();
        if (photos != null && photos.size() != 0) {
            returnResult(photos);
        }
    }


    /**
     * toggleSelection adds the photo when absent and removes it when present, so this serves both
     * select and deselect from the pager. index goes straight to notifyItemChanged, and then the
     * confirm color is recomputed.
     */
    public void removePhoto(Photo photo, int index) {
        pickerFragment.getGridAdapter().toggleSelection(photo);
        pickerFragment.getGridAdapter().notifyItemChanged(index);
        syncSelectedPhotos();
    }


    /**
     * The given fragment is kept so a later showPickerFragment can hide it.
     */
    public void showPreviewFragment(ImagePagerFragment fragment) {
        previewFragment = fragment;
        switchFragment(pickerFragment, previewFragment);
    }


    @Override
    public void onResult(List<Photo> photos) {
        returnResult(photos);
    }

    /**
     * photos must be an ArrayList at runtime for the cast; the grid adapter's default list is one.
     */
    private void returnResult(List<Photo> photos) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra("SELECTED_PHOTOS", (ArrayList<? extends Parcelable>) photos);
        result.putExtra("CROP", cropEnabled);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public PhotoPickerActivity getActivity() {
        return this;
    }
}
