/*
 * Defines a group list item with view type 1 that holds a title, subtitle and url. Equality and
 * hash cover typeId and all three strings, so items with matching texts but different typeIds are
 * not equal.
 */
package com.bralanix.building.model

class BuildingDetailGroupItem (
    typeId: String?,
    val title: String,
    val subTitle: String,
    val url: String
) : BuildingDetailListItem(typeId) {
    override val viewType: Int
        get() = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingDetailGroupItem) return false

        if (typeId != other.typeId) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeId?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuildingDetailGroupItem(typeId=$typeId, title=$title, subTitle=$subTitle, url=$url)"
    }
}
