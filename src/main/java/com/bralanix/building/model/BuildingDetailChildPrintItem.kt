/*
 * Defines a list item with view type 4 for print credentials. It carries a required ID and PIN
 * pair, an optional account and password pair, and two icons that equality ignores. Two separate
 * callbacks let the row respond to a primary and a secondary action. Callers use the two
 * has-methods to tell which credential pair is filled in.
 */
package com.bralanix.building.model

import android.graphics.drawable.Drawable

class BuildingDetailChildPrintItem(
    typeId: String?,
    val title: String,
    val printId: String,
    val printPin: String,
    val printAccount: String?,
    val printPassword: String?,
    val showLine: Boolean,
    val category: String?
) : BuildingDetailListItem(typeId) {
    var icon: Drawable? = null
    override val viewType: Int
        get() = 4
    var printIcon: Drawable? = null
    /**
     * Each perform method notifies only its own listener. If that listener was never set, the call
     * does nothing.
     */
    private var onSecondaryClickListener: OnItemClickListener? = null
    private var onPrimaryClickListener: OnItemClickListener? = null

    fun hasPrintIdAndPin(): Boolean {
        // printId and printPin can't be null, so the check only needs to catch empty strings.
        return printId != "" && printPin != ""
    }

    fun hasAccountAndPassword(): Boolean {
        // Returns true unless the account or the password is exactly the empty string.
        return printAccount != "" && printPassword != ""
    }

    fun performSecondaryClick() {
        onSecondaryClickListener?.onItemClick(this)
    }

    fun performPrimaryClick() {
        onPrimaryClickListener?.onItemClick(this)
    }

    fun setOnSecondaryClickListener(listener: OnItemClickListener) {
        onSecondaryClickListener = listener
    }

    fun setOnPrimaryClickListener(listener: OnItemClickListener) {
        onPrimaryClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: BuildingDetailChildPrintItem)
    }

    /**
     * Includes every credential field but leaves out icon and printIcon.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingDetailChildPrintItem) return false

        if (typeId != other.typeId) return false
        if (title != other.title) return false
        if (printId != other.printId) return false
        if (printPin != other.printPin) return false
        if (printAccount != other.printAccount) return false
        if (printPassword != other.printPassword) return false
        if (showLine != other.showLine) return false
        if (category != other.category) return false

        return true
    }

    /**
     * Hashes the same eight fields that equals compares. A null field or a false showLine counts
     * as 0.
     */
    override fun hashCode(): Int {
        var result = typeId?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + printId.hashCode()
        result = 31 * result + printPin.hashCode()
        result = 31 * result + (printAccount?.hashCode() ?: 0)
        result = 31 * result + (printPassword?.hashCode() ?: 0)
        result = 31 * result + (if (showLine) 1 else 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuildingDetailChildPrintItem(" +
                "typeId=$typeId, " +
                "title=$title, " +
                "printId=$printId, " +
                "printPin=$printPin, " +
                "printAccount=$printAccount, " +
                "printPassword=$printPassword, " +
                "isShowLine=$showLine, " +
                "category=$category)"
    }
}
