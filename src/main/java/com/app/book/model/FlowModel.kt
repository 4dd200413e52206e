/*
 * Describes one selectable chip in a flow of filter options. Its cancelAll handler broadcasts a
 * cancel request that carries the chip's type on RxBus. Equality and hashing cover name, type,
 * click and enabled, but not selectedState.
 */
package com.app.book.model

import android.view.View

import androidx.databinding.ObservableField

import com.bralanix.appkit.rx.RxBus

class FlowModel {
    val name: String? = null
    val selectedState: ObservableField<Boolean>? = null
    private var type: String? = null
    private var click = false
    private var enabled = false

    fun cancelAll(view:View){
        if (!enabled) {
            return
        }
        // Listeners receive the flag false together with this chip's type under the "rxCancelAll"
        // key; a chip that is not enabled posts nothing.
        RxBus.getInstance().post("rxCancelAll",FilterSelectBean(bool = false,type = type))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowModel) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (click != other.click) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + if (click) 1 else 0
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FlowModel(name=$name, type=$type, click=$click, enbable=$enabled)"
    }



}
