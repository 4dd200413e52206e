package com.ww.tars.core.util

import android.content.Intent
import android.net.Uri
import com.ww.tars.TarsTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which links the app takes as its own, and which ones it hands back as failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TarsTestApp::class)
class DeepLinkUtilsTest {

    @Test
    fun apiLinksAreTheAppSchemeOnTheApiHostOrTheLinkServicePath() {
        assertTrue(DeepLinkUtils.isApiLink(Uri.parse("wework-china://api.wework.cn/miniapp-pass-list?x=1")))
        assertTrue(DeepLinkUtils.isApiLink(Uri.parse("https://any.host/chinaos/baseService/api/link?entry=abc")))
        assertFalse(DeepLinkUtils.isApiLink(Uri.parse("wework-china://other.host/miniapp-pass-list")))
        assertFalse(DeepLinkUtils.isApiLink(Uri.parse("https://api.wework.cn/miniapp-pass-list")))
        assertFalse(DeepLinkUtils.isApiLink(null))
    }

    @Test
    fun linksTheAppDoesNotServeAreReportedAsFailed() {
        val context = RuntimeEnvironment.getApplication()
        var failures = 0
        val failed = { failures++; Unit }

        DeepLinkUtils.handleUri(context, Uri.parse("https://example.org/page"), failed)
        // an app-scheme link without a path names no page
        DeepLinkUtils.handleIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse("wework-china://api.wework.cn")), failed)
        // the app's own scheme on a foreign host
        DeepLinkUtils.handleIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse("wework-china://other.host/a")), failed)
        // an unknown host under the short schemes
        DeepLinkUtils.handleIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse("weworkchina://unknown/abc")), failed)
        // an app link without a last path segment
        DeepLinkUtils.handleIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.wework.cn/")), failed)
        // not a view intent at all
        DeepLinkUtils.handleIntent(context, Intent(Intent.ACTION_MAIN), failed)
        assertEquals(6, failures)
    }
}
