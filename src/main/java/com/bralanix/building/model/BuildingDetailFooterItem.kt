/*
 * Defines a footer list item with view type 3 that has no data besides typeId. Unlike the base
 * class, two footers with null typeIds are equal, because null == null passes here.
 */
package com.bralanix.building.model

class BuildingDetailFooterItem(
        typeId: String?
) : BuildingDetailListItem(typeId) {
    override val viewType: Int
        get() = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingDetailFooterItem) return false

        if (typeId != other.typeId) return false

        return true
    }

    override fun hashCode(): Int {
        return typeId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BuildingDetailFooterItem(typeId=$typeId)"
    }
}
