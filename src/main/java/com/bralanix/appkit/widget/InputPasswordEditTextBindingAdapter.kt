/*
 * Data-binding adapters for PasswordEditText. One forwards text changes to optional listener
 * attributes and to two-way binding, and the other applies the error state and drawable or icon
 * resources. bindTextWatcher builds one TextWatcher per binding pass. ListenerUtil.trackListener,
 * keyed on R.id.textWatcher, remembers the previous watcher so it can be removed before the new
 * one is added.
 */
package com.bralanix.appkit.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import com.bralanix.appkit.R

object InputPasswordEditTextBindingAdapter {


    @BindingAdapter(
        value = ["android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "android:textPwWatcher"],
        requireAll = false
    )
    @JvmStatic
    fun bindTextWatcher(
        pwet: PasswordEditText, before: BeforeTextChanged?, onTextChanged: OnTextChanged?,
        after: AfterTextChanged?, textPwWatcher: InverseBindingListener?
    ) {
        var androidTextWatcher: TextWatcher? = null
        // When all four attributes are null, no watcher is built, but the steps below still remove
        // the previously tracked one.
        if (before != null || after != null || onTextChanged != null || null != textPwWatcher) {
            androidTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    before?.beforeTextChanged(s, start, count, after)

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    onTextChanged?.onTextChanged(s, start, before, count)
                    // Two-way binding is notified on every text change, after the caller's
                    // onTextChanged, so it reads the new value.
                    textPwWatcher?.onChange()
                }

                override fun afterTextChanged(s: Editable) {
                    after?.afterTextChanged(s)
                }
            }
        }
        val newValue = androidTextWatcher
        // trackListener stores newValue against the view and returns the watcher stored before,
        // which is removed so that repeated bindings never stack watchers.
        androidTextWatcher = ListenerUtil.trackListener<TextWatcher>(pwet, newValue, R.id.textWatcher)
        if (androidTextWatcher != null) {
            pwet.removeTextWatcher(androidTextWatcher)
        }
        if (newValue != null) {
            pwet.addTextWatcher(newValue)
        }


    }

    @BindingAdapter(
        value = ["pwEtError", "pwEtDefaultDr", "pwEtInputtingDr", "pwEtEerrorDr", "pwEtEncryptClearDr",
            "pwEtEncryptOnDr", "pwEtEncryptOffDr"],
        requireAll = false
    )
    @JvmStatic
    fun bindStyle(
        pwet: PasswordEditText,
        error: Boolean?,
        defDr: Int?,
        inputtingEr: Int?,
        errorEr: Int?,
        clear: Int?,
        onIcon: Int?,
        offIcon: Int?
    ) {
        // With requireAll false, each attribute that is not set arrives as null and leaves that
        // property of the view unchanged.
        if (error != null) {
            pwet.setError(error)
        }

        if (defDr != null) {
            pwet.setDefaultBackgroundDrawableRes(defDr)
        }
        if (inputtingEr != null) {
            pwet.setInputtingBackgroundDrawableRes(inputtingEr)
        }
        if (errorEr != null) {
            pwet.setErrorBackgroundDrawableRes(errorEr)
        }
        if (clear != null) {
            pwet.setClearIcon(clear)
        }
        if (onIcon != null) {
            pwet.setEncryptOnIcon(onIcon)
        }
        if (offIcon != null) {
            pwet.setEncryptOffIcon(offIcon)
        }

    }
}
