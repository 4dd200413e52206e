/*
 * Location record holding a unique id plus English and Chinese names. Gson fills it from the
 * snake_case JSON keys, and it travels between components as a Parcelable.
 */
package com.bralanix.accountPayments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationInfo implements Parcelable {
    @SerializedName("chinese_name")
    @Expose
    private String chineseName;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public LocationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: uuid, English name, Chinese
     * name. Changing one order without the other swaps the values.
     */
    protected LocationInfo(Parcel in) {
        this.uuid = in.readString();
        this.englishName = in.readString();
        this.chineseName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(englishName);
        dest.writeString(chineseName);
    }

    /**
     * Android calls this to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        public LocationInfo createFromParcel(Parcel source) {
            return new LocationInfo(source);
        }

        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
