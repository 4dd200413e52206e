/*
 * Robolectric tests of ViewerPDFActivity that open it with a fileUrl and a shareAble extra, then
 * check the toast, the share button's visibility and the PDF pages it draws. samplePdf writes a
 * two-page PDF with PDFBox into the cache directory. The download test first uploads that file to
 * BackendStandIn over HTTP and then opens the screen on the same URL. It polls darkPixelsPerPage
 * until every page has drawn ink, because the download and rendering finish off the test thread.
 */
package com.ww.viewer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import backend.BackendStandIn
import com.github.barteksc.pdfviewer.PDFView
import com.peldevio.hubapp.R
import com.ww.tars.TarsTestApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The PDF screen: a missing file URL is reported, the share button follows shareAble, the pages show. */
@RunWith(RobolectricTestRunner::class)
// a screen tall enough for both pages, drawn for real
@Config(application = TarsTestApp::class, qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerPDFActivityTest {

    /**
     * The fileUrl extra is added only when it is non-null, so passing null makes the extra absent
     * rather than empty; setup() runs the activity through create, start and resume.
     */
    private fun open(fileUrl: String?, shareAble: String): ViewerPDFActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewerPDFActivity::class.java)
            .putExtra("shareAble", shareAble)
        fileUrl?.let { intent.putExtra("fileUrl", it) }
        val activity = Robolectric.buildActivity(ViewerPDFActivity::class.java, intent).setup().get()
        // Runs the main-thread tasks the activity posted during setup, such as the toast, before
        // the test asserts on them.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Two A4 pages with different text: the second one's is longer. */
    private fun samplePdf(): File = File(RuntimeEnvironment.getApplication().cacheDir, "sample.pdf").apply {
        // PDFBox saves into memory first; the bytes are then written to the cache file, which is
        // the receiver of apply.
        val out = ByteArrayOutputStream()
        PDDocument().use { doc ->
            listOf("Page one", "Page two says more").forEach { text ->
                val page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    // The large bold font at 48 pt leaves enough dark pixels to count; an offset
                    // of 700 pt puts the line near the top of an A4 page, which is about 842 pt
                    // high.
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 48f)
                    it.newLineAtOffset(40f, 700f)
                    it.showText(text)
                    it.endText()
                }
            }
            doc.save(out)
        }
        writeBytes(out.toByteArray())
    }

    /** Dark pixels of each page as the view draws it (one under the other, from the view's offset). */
    private fun PDFView.darkPixelsPerPage(): List<Int> {
        // Returns a single zero while the view is not laid out or has no pages, so the polling
        // loop's any { it == 0 } keeps waiting.
        if (width == 0 || height == 0 || pageCount == 0) return listOf(0)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // Pages are taken as stacked from the view's current vertical offset, each as tall as
        // getPageSize reports. With an offset of 0 and pages 600 px high, page one covers rows
        // 0–599 and page two rows 600–1199, each clipped to the bitmap's height.
        var top = currentYOffset
        return (0 until pageCount).map { page ->
            val bottom = top + getPageSize(page).height
            var dark = 0
            for (y in maxOf(top.toInt(), 0) until minOf(bottom.toInt(), height)) {
                for (x in 0 until width) {
                    val pixel = bitmap.getPixel(x, y)
                    // A pixel counts as dark only when it is fully opaque and its red channel is
                    // below 100.
                    if (Color.alpha(pixel) == 255 && Color.red(pixel) < 100) dark++
                }
            }
            top = bottom
            dark
        }
    }

    private fun ViewerPDFActivity.shareButton(): View = findViewById(R.id.pdfViewerBtShareId)

    @Test
    fun aMissingFileUrlIsReported() {
        val activity = open(null, "true")
        assertEquals("缺少文件url参数", ShadowToast.getTextOfLatestToast())
        // With no file to show, the share button stays hidden even though shareAble is "true".
        assertEquals(View.GONE, activity.shareButton().visibility)
    }

    @Test
    fun theShareButtonShowsOnlyWhenShareAbleIsTrue() {
        val url = "file://" + samplePdf().absolutePath
        assertEquals(View.VISIBLE, open(url, "true").shareButton().visibility)
        // Only the exact string "true" shows the button; "false" hides it for the same file.
        assertEquals(View.GONE, open(url, "false").shareButton().visibility)
    }

    @Test
    fun aPdfOnTheServerIsDownloadedAndItsPagesShown() {
        val base = BackendStandIn.start()
        val put = Request.Builder().url(base + "tars/files/report-1024.pdf")
            .put(samplePdf().readBytes().toRequestBody("application/pdf".toMediaType())).build()
        // The screen is opened only after the server accepted the upload, so a failed upload fails
        // here and not in the rendering checks.
        assertTrue(OkHttpClient().newCall(put).execute().use { it.isSuccessful })

        val activity = open(base + "tars/files/report-1024.pdf", "true")
        val pdfView = activity.findViewById<PDFView>(R.id.pdfViewId)
        // Waits up to 20 seconds. The real sleep lets background work progress, and idling the
        // looper runs the callbacks it posts; the loop ends as soon as every page shows some ink.
        val deadline = System.currentTimeMillis() + 20_000
        while (pdfView.darkPixelsPerPage().any { it == 0 } && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals(View.VISIBLE, activity.shareButton().visibility)
        assertEquals(2, pdfView.pageCount)
        val (first, second) = pdfView.darkPixelsPerPage()
        assertTrue("page one shows its text: $first", first > 0)
        // Page two carries the longer text, so it must have more dark pixels, which shows the two
        // pages are rendered separately.
        assertTrue("page two shows its longer text: $second vs $first", second > first)
    }
}
