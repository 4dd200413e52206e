/*
 * Applies the bundled app_font to a TextView with the bold style added on top through setTypeface.
 */
package com.bralanix.accountBase.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bralanix.account_preview.R

object ViewController {

    @JvmStatic
    fun applyBoldTypeface(context: Context, tv: TextView) {
        tv.setTypeface(ResourcesCompat.getFont(context, R.font.app_font), Typeface.BOLD)
    }

}
