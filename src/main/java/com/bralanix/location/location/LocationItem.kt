/*
 * Describes one selectable location row: display strings, a LocationType, the source LocationBean
 * and a selection flag. selectState copies the constructor flag so a data-bound layout can observe
 * it. writeToParcel and CREATOR must handle the fields in the same order and with the same
 * encodings, or unparcelling yields shifted or failing fields.
 */
package com.bralanix.location.location

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.bralanix.location.LocationType
import com.bralanix.serviceapi.bean.LocationBean

/**
 * The lint parcel-creator check is suppressed, and the CREATOR is declared by hand in the
 * companion object.
 */
@SuppressLint("ParcelCreator")
data class LocationItem(
    private val id: String,
    val title: String,
    val subTitle: String,
    val distance: String,
    val tag: String,
    val type: LocationType,
    val bean: LocationBean,
    private var select: Boolean
) : Parcelable {

    //要显示的数据
    val selectState = ObservableBoolean()

    /**
     * Because selectState is declared in the body, it is left out of equals, hashCode, toString
     * and copy. A copy gets a new ObservableBoolean seeded from select.
     */
    init {
        selectState.set(this.select)
    }

    /**
     * 重写Parcelable方法一：内容描述接口，基本不用管
     */
    override fun describeContents(): Int {
        // None of the fields hold file descriptors, so no special content is reported.
        return 0
    }

    /**
     * 重写Parcelable方法二：写入接口函数，打包
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.title)
        dest.writeString(this.subTitle)
        dest.writeString(this.distance)
        dest.writeString(this.tag)
        // The enum is stored by name and read back with valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        dest.writeString(this.type.name)
        dest.writeSerializable(this.bean)
        // writeToParcel stores the constructor's select value, not the current selectState. The
        // Boolean is encoded as 1 or 0 and decoded as non-zero.
        dest.writeInt((if (this.select) 1 else 0))
    }

    companion object {
        /**
         * 重写Parcelable方法三：读取接口，解包，可以理解为读书籍一样的重新获取
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationItem> =
            object : Parcelable.Creator<LocationItem> {
                /**
                 * 重写创建接口，按写入顺序读出各字段并构造实体
                 */
                override fun createFromParcel(parcel: Parcel): LocationItem {
                    // Each string is read with !!, so a parcel holding a null string fails here
                    // with a NullPointerException.
                    return LocationItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        LocationType.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as LocationBean,
                        parcel.readInt() != 0
                    )
                }

                /**
                 * 重写创建接口，返回创建的自定义数组，集合类传递过来的时候会用到
                 */
                override fun newArray(size: Int): Array<LocationItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
