/*
 * Holds a picture's integer id and file path and passes it between components as a Parcelable.
 * Equality and hashing use the path alone, so two objects with different ids but the same path
 * count as one entry in sets or in list lookups.
 */
package com.bralanix.widgets.photopicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture on the device: its media-store id and its file path. Two photos are the same when
 * their paths are.
 */
public class Photo implements Parcelable {
    private int id;
    private String path;

    public Photo() {
    }

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, id first and then path.
     * Changing the order on only one side would mix the two fields up.
     */
    protected Photo(Parcel in) {
        id = in.readInt();
        path = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Photo)) return false;
        Photo other = (Photo) o;
        // Null paths are equal to each other, so two photos made with the no-argument constructor
        // match.
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
