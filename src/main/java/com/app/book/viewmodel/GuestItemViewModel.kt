/*
 * Wraps one guest for a list row, exposing its names and a selected flag. toggleSelect posts the
 * guest on RxBus under "rxGuest" and then flips selected, which starts false, so get() is never
 * null.
 */
package com.app.book.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.rx.RxBus
import com.bralanix.serviceapi.bean.GuestItemModel

class GuestItemViewModel(guest: GuestItemModel) : BaseViewModel() {

    private val guest: GuestItemModel = guest
    val firstName: String? = guest.first_name
    val lastName: String? = guest.last_name
    private val email: String? = guest.email
    val selected = ObservableField(false)

    fun toggleSelect(v: View) {
        RxBus.getInstance().post("rxGuest", guest)
        selected.set(!selected.get()!!)
    }
}
