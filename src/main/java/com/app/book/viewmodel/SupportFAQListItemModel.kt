/*
 * Wraps one SupportBean as a list row exposing its question. Its link opens in the "/web/view"
 * route under "url"; nothing happens when the link is null or empty.
 */
package com.app.book.viewmodel

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bralanix.appkit.router.navigateView
import com.bralanix.serviceapi.bean.SupportBean

class SupportFAQListItemModel(bean: SupportBean) {
    val question = bean.question
    private val link = bean.link
    fun openLink(view: View) {
        if (TextUtils.isEmpty(link)) {
            return
        }
        val args = Bundle()
        args.putString("url", link)
        view.navigateView("/web/view", args)
    }

}
