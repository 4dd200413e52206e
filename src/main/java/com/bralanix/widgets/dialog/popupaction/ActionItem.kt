/*
 * Declares a popup action entry: a drawable icon resource plus the text and colors that
 * DialogColorItem holds.
 */
package com.bralanix.widgets.dialog.popupaction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bralanix.widgets.dialog.DialogColorItem

open class ActionItem(
    @DrawableRes
    val iconRes: Int, text: String, @ColorRes backgroundColor: Int, @ColorRes textColor: Int
) : DialogColorItem(text, backgroundColor, textColor)
