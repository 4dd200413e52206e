/*
 * Screen routed at "/viewer/pdf" that shows a PDF named by the "fileUrl" extra and can offer to
 * share it. bindViewModel reads the extras, asks PDFViewModel to load the file and observes
 * fileLiveData. When an existing file arrives, it is rendered into pdfView. The share button is
 * shown only when the "shareAble" extra is the string "true". Sharing sends the file as a
 * FileProvider content URI with read permission, through a system chooser.
 */
package com.ww.viewer

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.base.BaseUpdatableActivity
import com.bralanix.appkit.utils.ToastUtil
import com.peldevio.hubapp.R
import com.ww.viewer.databinding.ActivityPdfViewerLayoutBinding
import java.io.File

@Route(path = "/viewer/pdf")
class ViewerPDFActivity : BaseUpdatableActivity<ActivityPdfViewerLayoutBinding, PDFViewModel>() {

    /**
     * Set from the extras before any file can be delivered, so the observer sees the final value.
     */
    var shareable = false

    override val layoutId: Int
        get() = R.layout.activity_pdf_viewer_layout

    override fun bindViewModel() {
        super.bindViewModel()
        ImmersionBar.with(this).statusBarColor(R.color.colorResId).fitsSystemWindows(true).init()
        // With no extras at all, nothing loads and no message is shown.
        intent.extras?.apply {
            val fileUrl = getString("fileUrl", "")
            // Only the exact string "true" turns sharing on; any other value or a missing key
            // leaves it off.
            shareable = getString("shareAble", "") == "true"
            if (TextUtils.isEmpty(fileUrl)) {
                ToastUtil.getInstance().show(this@ViewerPDFActivity, "缺少文件url参数", Toast.LENGTH_LONG)
            } else {
                viewModel.loadFile(fileUrl)
            }
        }

        binding.pdfViewerBtBack.setOnClickListener { finish() }
        // A null or deleted file is ignored, leaving the view and share button as they were.
        viewModel.fileLiveData.observe(this, { file: File? ->
            if (file != null && file.exists()) {
                showPdf(file)
                // The click listener is attached only in the visible branch, so a hidden button
                // gets no handler.
                binding.pdfViewerBtShare.visibility = if (shareable) {
                    binding.pdfViewerBtShare.setOnClickListener { shareFile(file) }
                    View.VISIBLE
                } else View.GONE
            }
        })
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * Renders with vertical scrolling from the first page, with no annotations, password or scroll
     * handle.
     */
    private fun showPdf(file: File) {
        binding.pdfView
                .fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load()
    }

    private fun shareFile(filepath: File) {
        if (filepath.exists()) {
            // The authority is the package name plus ".provider". It has to match a FileProvider
            // declared for the app, otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(this, packageName + ".provider"
                ,filepath)
            val intent = Intent();
            intent.action = Intent.ACTION_SEND
            // Lets the chosen receiving app read the content URI without needing its own storage
            // access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, getString(R.string.stringResId)));
        } else ToastUtil.getInstance().showText("file not exists!")
    }
}
