/*
 * Selectable item whose isClick observable holds a toggled state for data binding; the
 * constructor's click value seeds it, and enable decides whether clicks may flip it.
 */
package com.bralanix.serviceapi.bean

import android.view.View
import androidx.databinding.ObservableField

open class DefaultFlowModel(var name: String?, var click: Boolean = false, var enable: Boolean = false) {
    var id: String? = null
    var isClick = ObservableField<Boolean>(false)

    init {
        isClick.set(click)
    }

    // Two models are equal only when both have a non-null, matching id.
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        other as DefaultFlowModel
        if (id != null && other.id != null) {
            return id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which stays consistent with equals because a model with a null id
        // never equals anything, itself included.
        return id?.hashCode() ?: 0
    }

    open fun onItemClick(view: View){
        // Disabled models ignore clicks and leave isClick unchanged.
        if (!enable)
            return
        isClick.set(!isClick.get()!!)
    }
}
