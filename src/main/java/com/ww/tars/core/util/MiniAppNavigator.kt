/*
 * Both functions put a mini-app name, an optional parameter map and the link-detection flag into a
 * Bundle and hand it to Navigator for the playground route. The activity variant can also finish
 * its own screen afterwards.
 */
package com.ww.tars.core.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.router.Navigator
import com.ww.tars.core.WebConsts
import java.util.HashMap

fun Context.startPlayground(
    name: String,
    params: Map<String, String?>?,
    withToken: Boolean? = false,
    enableLinkDetect: Boolean = false
) {
    val bundle = Bundle().apply {
        putString(WebConsts.bundleNameKey, name)
        // The map is copied into a HashMap because putSerializable needs a Serializable. A null
        // map leaves the key out of the bundle entirely.
        params?.let { putSerializable(WebConsts.bundleParamsKey, HashMap(it)) }
        putBoolean(WebConsts.enableLinkKey, enableLinkDetect)
    }
    Navigator.navigate(this, "/miniapp2/playground", bundle, 0, null, withToken)
}

fun FragmentActivity.startPlaygroundFromActivity(
    name: String,
    params: Map<String, String?>?,
    withToken: Boolean? = false,
    enableLinkDetect: Boolean = false,
    isReplace: Boolean = false
) {
    val bundle = Bundle().apply {
        putString(WebConsts.bundleNameKey, name)
        params?.let { putSerializable(WebConsts.bundleParamsKey, HashMap(it)) }
        putBoolean(WebConsts.enableLinkKey, enableLinkDetect)
    }
    Navigator.navigate(this, "/miniapp2/playground", bundle, 0, null, withToken)
    // the new page takes this one's place
    if (isReplace) finish()
}
