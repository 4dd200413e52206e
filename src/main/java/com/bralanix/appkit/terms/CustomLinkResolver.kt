/*
 * Sends every link tapped in Markwon-rendered text to the "/viewer/pdf" route through Navigator,
 * passing the link as "fileUrl" and "shareAble" as the string "false".
 */
package com.bralanix.appkit.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bralanix.appkit.router.Navigator

import io.noties.markwon.LinkResolver

class CustomLinkResolver(private val context: Context) : LinkResolver {

    override fun resolve(view: View, link: String) {
        val bundle = Bundle()
        bundle.putString("fileUrl",link)
        bundle.putString("shareAble","false")
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
        Navigator.navigate(
            context,
            "/viewer/pdf",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
