/*
 * Renders a reservation poster inside a full-screen dialog and lets the user save it as an image.
 * onCreate reads the poster data and share URL from the arguments and writes a QR code image to
 * external storage. onContentViewCreated then fills the layout from that data, shows the QR image
 * and deletes its file. The qrCodePath and posterView fields carry state between these steps, so
 * the QR file must be written before the views are bound. Tapping save draws the poster view into
 * a bitmap, writes it to external storage and asks the media scanner to index it, while cancel
 * dismisses the dialog.
 */
package com.bralanix.bookroom.poster.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.PosterSharingData
import com.bralanix.foundation.DateUtil
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.foundation.QRCodeUtil
import com.bralanix.widgets.upgrade.BaseDialogFragment
import com.bralanix.widgets.utils.glide.GlideApp
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@Route(path = "/bookroom/detail/poster_dialog")
class SharingPosterPreviewDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set while binding views and read on save; if binding stopped before the lookup it stays
     * null, and saving then returns without writing anything.
     */
    private var posterView: View? = null
    private var posterData: PosterSharingData? = null
    /**
     * Absolute path of the QR image written in onCreate; the file is removed once it has been
     * decoded into the view.
     */
    private var qrCodePath = ""
    /**
     * Fixed at true for every instance.
     */
    val shouldFillScreen: Boolean
        get() = true

    private fun createViewBitmap(view: View?): Bitmap? {
        if (view == null) return null
        // The bitmap takes the view's current laid-out size, so the view must already be measured;
        // Bitmap.createBitmap throws for a zero width or height, and that exception reaches
        // onClick, which shows the error toast.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    @SuppressLint("SetTextI18n")
    private fun bindPosterViews(rootView: View, posterData: PosterSharingData?, qrCodePath: String) {
        // Without a context no resources or images can load, so the dialog closes instead.
        val context = context ?: run {
            dismissDialog()
            return
        }
        posterView = rootView.findViewById(R.id.go_poster)
        if (posterData == null) {
            dismissDialog()
            return
        }
        val partyHost = rootView.findViewById<TextView>(R.id.go_party_host)
        val activeUser = ActiveUserManager.getUser()
        partyHost.text = activeUser?.nickName ?: ""

        rootView.findViewById<TextView>(R.id.go_room_name).text = posterData.spaceName
        // Start and end are first formatted as month-day plus hour:minute, for example 3-7 14:00,
        // so the date and time halves can be split apart below.
        val dateTimeFormat = SimpleDateFormat("M-d HH:mm", Locale.ENGLISH)
        val startTimeStr = DateUtil.formatMillis(dateTimeFormat, posterData.startTime)
        val endTimeStr = DateUtil.formatMillis(dateTimeFormat, posterData.endTime)

        val startDateParts = startTimeStr.split(" ")[0].split("-")
        val dateFormat = SimpleDateFormat("MMM d", Locale.ENGLISH)
        val locale = LanContextWrapper.getSavedLocale(context)
        // For simplified or traditional Chinese locales the date is built from the split month and
        // day parts with Chinese suffixes; otherwise it reads like Mar 7.
        val startDateStr =
            if (locale == Locale.SIMPLIFIED_CHINESE || locale == Locale.TRADITIONAL_CHINESE) {
                startDateParts[0] + "月" + startDateParts[1] + "日"
            } else
                DateUtil.formatMillis(dateFormat, posterData.startTime)

        // A missing start or end counts as zero here; 14:00 to 15:30 gives 5,400,000 ms, which
        // becomes 90 minutes in the duration text.
        val duration = (posterData.endTime ?: 0L) - (posterData.startTime ?: 0L)
        val reservationDuration = getString(
            R.string.bookroom_reservation_minuts_s,
            TimeUnit.MILLISECONDS.toMinutes(duration)
        )
        // Takes the time half of each formatted string, giving for example 14:00-15:30 followed by
        // the localized duration in parentheses.
        val startEndTimeStr = startTimeStr.split(" ")[1] + "-" + endTimeStr.split(" ")[1] + " (" + reservationDuration + ")"
        val paramAddr = "$startDateStr  |  $startEndTimeStr"

        rootView.findViewById<TextView>(R.id.go_building_addr).text =
            paramAddr + "\n" + posterData.buildingName + ", " + posterData.address

        val qrcodeImageView = rootView.findViewById<ImageView>(R.id.iv_party_qrcode)
        // The file is decoded synchronously here, which is why it can be deleted at the end of
        // this method.
        qrcodeImageView.setImageBitmap(BitmapFactory.decodeFile(qrCodePath))

        GlideApp.with(context)
            .load(posterData.photoUrl)
            .into(rootView.findViewById<ImageView>(R.id.go_space_photo))

        // The slogan follows the language stored in these preferences, not the locale used for the
        // date; an absent value reads as def and so picks the English image.
        val languageSharedPreferences = context.getSharedPreferences("language_name", Context.MODE_PRIVATE)
        val language = languageSharedPreferences.getString("language", "def")
        val slogan = rootView.findViewById<ImageView>(R.id.sharing_wework_slogan)
        when (language) {
            "zh_CN" -> slogan.setImageResource(R.drawable.sharing_wework_slogan_cn)
            "zh_TW" -> slogan.setImageResource(R.drawable.sharing_wework_slogan_tw)
            else -> slogan.setImageResource(R.drawable.sharing_wework_slogan_en)
        }

        rootView.findViewById<ViewGroup>(R.id.go_save_poster).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.go_cancel_save).setOnClickListener(this)

        // The QR image file is no longer needed once it is shown
        try {
            // Failures while removing the file are caught and ignored, so binding still finishes.
            val qrcodeFile = File(qrCodePath)
            if (qrcodeFile.exists()) {
                qrcodeFile.delete()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Writes the poster as pic.png at the root of external storage, replacing any earlier file of
     * that name. Any failure, including unmounted storage, is logged and rethrown so onClick can
     * show the error toast.
     */
    private fun savePosterBitmap(root: View?) {
        if (root == null) return

        val bitmap = createViewBitmap(root)
        var outputFile: File? = null
        // 保存到相册中
        try {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                val sdCardDir = Environment.getExternalStorageDirectory()
                outputFile = File(sdCardDir, "pic.png")
                FileOutputStream(outputFile).use { fos ->
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                }
            } else {
                throw Exception("failing to create doc!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // Notifies the media scanner with a file URI so the saved image shows up in gallery apps.
        context?.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + outputFile?.absolutePath)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.go_poster_template
    }

    override fun onContentViewCreated(rootView: View?) {
        if (rootView == null) return
        bindPosterViews(rootView, posterData, qrCodePath)
    }

    /**
     * Save reports success only when savePosterBitmap returns normally; errors show the toast for
     * the long duration.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_save_poster -> {
                try {
                    savePosterBitmap(posterView)
                    ToastUtil.getInstance().showToast(activity, getString(R.string.share_poster_saved), Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                    ToastUtil.getInstance().showToast(activity, getString(R.string.share_poster_save_error), Toast.LENGTH_LONG)
                }
            }
            R.id.go_cancel_save -> {
                dismissDialog()
            }
        }
    }

    /**
     * Runs before the content view is built, so the QR file exists by the time
     * onContentViewCreated binds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context == null) {
            dismissDialog()
            return
        }
        posterData = arguments?.getParcelable("sharing_extras_data")
        val webpageUrl = arguments?.getString("sharing_webpage_url") ?: "https://www.share.example/"

        // The QR code encodes the passed share URL, or the default one when none is given, as a
        // square sized by qrcode_length.
        qrCodePath = File(Environment.getExternalStorageDirectory(), "qrcode.jpeg").absolutePath
        val qrcodeSize = resources.getDimension(R.dimen.qrcode_length).toInt()
        QRCodeUtil.saveQrCodeToFile(webpageUrl, qrcodeSize, qrcodeSize, qrCodePath)
        context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$qrCodePath")))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Width comes from getDialogWidth while height spans the parent, with the background
        // behind the dialog dimmed to half.
        val params = window.attributes
        params.dimAmount = 0.5f
        params.width = getDialogWidth()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }
}
