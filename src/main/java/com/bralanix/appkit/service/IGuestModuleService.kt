/*
 * ARouter provider contract that shows a guest's info, and a date picker given a DataPickFormat,
 * current date and optional title.
 */
package com.bralanix.appkit.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IGuestModuleService : IProvider {

    fun showGuestInfo(
        context: Context,
        guestId: String
    )

    fun showDatePicker(
        context: Context,
        pickFormat: DataPickFormat,
        currentDate: String,
        callBack: (pickDate: String) -> Unit,
        title: String?
    )
}
