package com.ww.viewer

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.peldevio.hubapp.R
import com.ww.tars.TarsTestApp
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The PDF screen: a missing file URL is reported, the share button follows shareAble. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = TarsTestApp::class,
    // pdfium's native library cannot load on the JVM: Robolectric turns its native calls into no-ops
    instrumentedPackages = ["com.shockwave.pdfium"]
)
class ViewerPDFActivityTest {

    private fun open(fileUrl: String?, shareAble: String): ViewerPDFActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewerPDFActivity::class.java)
            .putExtra("shareAble", shareAble)
        fileUrl?.let { intent.putExtra("fileUrl", it) }
        val activity = Robolectric.buildActivity(ViewerPDFActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun samplePdf(): File = File(RuntimeEnvironment.getApplication().cacheDir, "sample.pdf").apply {
        writeText("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [] /Count 0>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
    }

    private fun ViewerPDFActivity.shareButton(): View = findViewById(R.id.pdfViewerBtShareId)

    @Test
    fun aMissingFileUrlIsReported() {
        val activity = open(null, "true")
        assertEquals("缺少文件url参数", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.shareButton().visibility)
    }

    @Test
    fun theShareButtonShowsOnlyWhenShareAbleIsTrue() {
        val url = "file://" + samplePdf().absolutePath
        assertEquals(View.VISIBLE, open(url, "true").shareButton().visibility)
        assertEquals(View.GONE, open(url, "false").shareButton().visibility)
    }

    @Test
    fun aPdfOnTheServerIsDownloadedAndShown() {
        val base = BackendStandIn.start()
        // no ".pdf" suffix: DownloadUtils then skips the page preview it renders with the platform's
        // PdfRenderer, which has no JVM implementation
        val put = Request.Builder().url(base + "tars/files/report-1024")
            .put(samplePdf().readBytes().toRequestBody("application/pdf".toMediaType())).build()
        assertTrue(OkHttpClient().newCall(put).execute().use { it.isSuccessful })

        val activity = open(base + "tars/files/report-1024", "true")
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.shareButton().visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(View.VISIBLE, activity.shareButton().visibility)
    }
}
