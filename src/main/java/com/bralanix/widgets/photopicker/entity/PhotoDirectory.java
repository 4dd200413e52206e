/*
 * Groups photos under one album with a name, bucket id and cover path, and collects Photo entries
 * one at a time through addPhoto. Two directories are equal when both bucket id and name match,
 * and hashCode combines the same two fields, so both must be set and non-null before an instance
 * is hashed.
 */
package com.bralanix.widgets.photopicker.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory {

    private String coverPath;
    private String name;
    private String bucketId;

    /**
     * Returned live by getPhotos, so callers such as the picker fragment can insert into it
     * directly.
     */
    private List<Photo> photos = new ArrayList<>();

    public void addPhoto(int imageId, String imagePath) {
        photos.add(new Photo(imageId, imagePath));
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list in the same order as photos, so index i of the result matches index i of
     * getPhotos.
     */
    public List<String> getPhotoPaths() {
        List<String> result = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            result.add(photo.getPath());
        }
        return result;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoDirectory)) {
            return false;
        }

        PhotoDirectory directory = (PhotoDirectory) o;
        if (!TextUtils.equals(bucketId, directory.bucketId)) {
            return false;
        }
        return TextUtils.equals(name, directory.name);
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setBucketId(String bucket_id) {
        this.bucketId = bucket_id;
    }

    @Override
    public int hashCode() {
        // Combines bucketId then name with the 31 multiplier, the same fields equals compares, so
        // equal directories get equal hashes.
        int result = bucketId.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDateModified(long date_modified) {
    }
}
