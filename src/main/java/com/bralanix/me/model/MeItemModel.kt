/*
 * Holds the title, icon, new-tag flag and two optional descriptions for one item, with value-style
 * equality over all five fields.
 */
package com.bralanix.me.model

import android.graphics.drawable.Drawable

class MeItemModel (val title: String,
                  val resId: Drawable?,
                  var showNewTag: Boolean,
                  var desc: String? = null,
                  val descSecond: String? = null){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeItemModel) return false

        if (title != other.title) return false
        // Drawables are compared with their own equals, which for Drawable is reference identity
        // unless a subclass overrides it. Two separate loads of the same icon can therefore count
        // as different.
        if (resId != other.resId) return false
        if (showNewTag != other.showNewTag) return false
        if (desc != other.desc) return false
        if (descSecond != other.descSecond) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals. Because showNewTag and desc are mutable, changing them
        // changes the hash of a model already stored in a hash-based set or map.
        var result = title.hashCode()
        result = 31 * result + (resId?.hashCode() ?: 0)
        result = 31 * result + (if (showNewTag) 1 else 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (descSecond?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MeItemModel(title=$title, resId=$resId, showNewTag=$showNewTag, desc=$desc, descSecond=$descSecond)"
    }
}
