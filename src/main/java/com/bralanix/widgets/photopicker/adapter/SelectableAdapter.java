/*
 * Holds the photo directories, the index of the one being shown, and the list of selected photos
 * that subclasses bind against. The selection is a shared list reference, and membership uses
 * Photo.equals through contains and remove.
 */
package com.bralanix.widgets.photopicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.widgets.photopicker.entity.Photo;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int currentIndex = 0;
    protected List<PhotoDirectory> directories = new ArrayList<>();
    protected List<Photo> selectedPhotos = new ArrayList<>();


    public List<Photo> getCurrentPhotos() {
        // currentIndex must be a valid index into directories; an empty list cannot be read here.
        return directories.get(currentIndex).getPhotos();
    }

    public List<Photo> getSelectedPhotos() {
        return selectedPhotos;
    }

    public List<String> getPhotoPaths() {
        // Paths come out in the same order as getCurrentPhotos, so their indexes match.
        List<String> paths = new ArrayList<>(getCurrentPhotos().size());
        for (Photo photo : getCurrentPhotos()) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Stores the given list itself, so later toggles change the caller's list.
     */
    public void setSelectedPhotos(List<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
    }


    public boolean isSelected(Photo photo) {
        return getSelectedPhotos().contains(photo);
    }


    public void toggleSelection(Photo photo) {
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo);
        } else {
            selectedPhotos.add(photo);
        }
    }


}
