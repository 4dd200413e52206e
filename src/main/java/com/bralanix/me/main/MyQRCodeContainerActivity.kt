/*
 * Hosts the QR screen: it loads whatever fragment the router returns for "/qr/main" into
 * R.id.fragment_container, under a transparent status bar with light text. Portrait is locked on
 * every version except API 26. The back key does not finish the activity here; it only posts a
 * close message on the "rx_scan_qr_code" RxBus channel.
 */
package com.bralanix.me.main

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.replaceFragment
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.me.R

/**
 * @desc : 二维码容器
 */
@Route(path = "/me/qrContainer")
class MyQRCodeContainerActivity : CommonActivity() {


    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false, 0.2F)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait lock is skipped on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        initStatusBar()
        setContentView(R.layout.activity_my_qr_code_container)
        // The cast throws if the route yields null or anything other than a Fragment.
        val fragment = ARouter.getInstance()
            .build("/qr/main")
            .navigation() as Fragment
        replaceFragment(R.id.fragment_container, fragment)
    }


    /**
     * super.onBackPressed is never called, so back only sends the close message and leaves closing
     * to whatever handles it.
     */
    override fun onBackPressed(){
        RxBus.getInstance().postMessage("rx_scan_qr_code", RxMessage("rrx_scan_qr_code_close", true))
    }
}
