/*
 * Defines a list item with view type 2 that shows a title and result text, an optional divider,
 * and an optional category and link. It also holds a mutable note and icon, which equality
 * ignores. performClick forwards the click to whichever listener was set last. If no listener is
 * set, the click is dropped.
 */
package com.bralanix.building.model

import android.graphics.drawable.Drawable

class BuildingDetailChildItem(
    typeId: String?,
    val title: String,
    val result: String,
    val showLine: Boolean,
    val category: String?,
    val link: String?
) : BuildingDetailListItem(typeId) {
    var note: String? = null
    /**
     * Same value as the base class default, stated explicitly.
     */
    override val viewType: Int
        get() = 2
    var icon: Drawable? = null
    /**
     * Only one listener is kept; a later call to setOnItemClickListener replaces the earlier one.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun performClick() {
        onItemClickListener?.onItemClick(this)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: BuildingDetailChildItem)
    }

    /**
     * Compares typeId and the six constructor values only, so two items that differ only in note
     * or icon are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingDetailChildItem) return false

        if (typeId != other.typeId) return false
        if (title != other.title) return false
        if (result != other.result) return false
        if (showLine != other.showLine) return false
        if (category != other.category) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Hashes the same fields as equals, with a multiplier of 31. A null field counts as 0 and a
     * false showLine counts as 0.
     */
    override fun hashCode(): Int {
        var hash = typeId?.hashCode() ?: 0
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + result.hashCode()
        hash = 31 * hash + (if (showLine) 1 else 0)
        hash = 31 * hash + (category?.hashCode() ?: 0)
        hash = 31 * hash + (link?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "BuildingDetailChildItem(typeId=$typeId, title=$title, result=$result, " +
                "isShowLine=$showLine, category=$category, link=$link)"
    }
}
