/*
 * Routes the web page's "share" bridge call to one of three share flows, chosen by the request's
 * "type" parameter: a URL share dialog, a mini program share sheet, or a system share chooser for
 * an invoice file. handleShare checks for WeChat first, and only then reads the type, so all three
 * flows, the invoice flow included, need WeChat to be installed. The invoice flow either downloads
 * a remote file or uses a local path, and then exposes it through FileProvider with a guessed MIME
 * type. Every flow needs the host's activity and returns without doing anything when it is null.
 */
package com.ww.tars.core.bridge.channel

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.DownloadUtils
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.appkit.widget.share.ShareView
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.upgrade.BaseDialogFragment
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.io.File
import java.lang.ref.WeakReference

/**
 * Bridge channel that handles share requests from the web page.
 */
class ShareChannel : Channel() {


    /**
     * Only the "share" method is acted on; any other method name falls through the when and is
     * ignored.
     */
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, host: BridgeUI?) {
        when (request.method) {
            "share" -> {
                    handleShare(request, webViewRef, host)
            }
        }
    }

    fun handleShare(request: JsRequest, webViewRef: WeakReference<TWebView>, host: BridgeUI?) {
        // Returns here when either the host or its activity is null, and this also smart-casts
        // host to non-null for the calls below.
        val activity = host?.activity ?: return
        val fragmentManager=activity.supportFragmentManager
        if (!WeChatUtils.isWeChatInstalled(activity.applicationContext)) {
            ToastUtil.getInstance()
                .show(activity, activity.getString(R.string.wechat_not_installed), Toast.LENGTH_LONG)
        } else {
            val params = request.params
            val type = params?.get("type").toSafeString()
            // A type that matches none of the three branches, such as the poster, SMS or email
            // values, does nothing.
            when (type) {
                ShareType.TYPE_WECHAT_URL_SHARING.value -> {
                    shareByUrl(ui = host, params = params, fm = fragmentManager)
                }

                ShareType.TYPE_WECHAT_MINI_PROGRAM_SHARING.value -> {
                    miniAppShare(ui = host, params = params)
                }
                //分享发票
                ShareType.TYPE_FAPIAO_SHARING.value->{
                    fapiaoShare(ui = host, params = params)
                }
            }
        }
    }


    private fun fapiaoShare(ui: BridgeUI?, params: Map<String, Any?>?) {
        try {
            val activity=ui?.activity?:return
            // A value starting with "http" is downloaded first; any other value is treated as a
            // local path.
            val pdfUrl=params?.getOrDefault("originPath", null)?.toSafeString()
            if(pdfUrl.isNullOrEmpty()){
                return
            }
            if(pdfUrl.startsWith("http")){
                DownloadUtils.downloadFile(
                    context = activity,
                    url = pdfUrl,
                    callback = { originFile, _ ->
                        shareFile(activity, originFile)
                    },
                    errorCallback = { _, error ->
                        showToast(activity, error)
                    }
                )
            }else{
                shareFile(activity, File(pdfUrl.replace("file://","")))
            }
        }catch (t:Throwable){
            LogUtils.eTag("fapiaoShare",t.message?.toSafeString())
        }
    }

    private fun shareFile(activity: FragmentActivity, originFile: File) {
        // A missing file is skipped with no message to the user.
        if (originFile.exists()) {
            // The authority built here must match a FileProvider declared for the app, or
            // getUriForFile throws.
            val uri: Uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider", originFile
            )
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            // Lets the app picked from the chooser read the content URI without holding storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType(getMimeType(originFile))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)))
        }
    }

    private fun getMimeType(file: File): String {
        // 获取文件扩展名（不带点），如 "pdf"
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            ?: return "*/*" // 如果没有扩展名，回退到通用类型

        // 从扩展名获取 MIME 类型
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            ?: "*/*" // 如果无法识别，回退到通用类型
    }
    private fun miniAppShare(
        ui: BridgeUI,
        params: Map<String, *>?
    ) {
        val activity=ui.activity?:return
        val builder = WWCustomDialogFragmentDSLBuilder.Builder(activity)
        builder.layoutId = R.layout.dialog_mini_app_share
        // Runs against the inflated dialog_mini_app_share layout and styles the dialog as a
        // cancelable sheet anchored at the bottom.
        builder.setCustomView = { contentView, dialogFragment ->
                dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
                dialogFragment.dialog?.setCanceledOnTouchOutside(true)
                dialogFragment.dialog?.setCancelable(true)
                dialogFragment.dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
                dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogFragment.dialog?.setOnCancelListener {
                    // Both cancel and dismiss go through dismiss() on the fragment, so the
                    // fragment is removed along with its dialog.
                    dialogFragment.dismiss()
                }
                dialogFragment.dialog?.setOnDismissListener {
                    dialogFragment.dismiss()
                }
                val title = contentView.findViewById<TextView>(R.id.tv_share_title)
                val shareView = contentView.findViewById<ShareView>(R.id.share_view)
                title?.text = activity.getString(R.string.share_title)
                // Either the thumbnail URL or the default share bitmap
                val thumbUrl=params?.get("thumbUrl").toSafeString().let {
                    // thumbUrl therefore holds either the String URL or a decoded Bitmap, and
                    // shareToMiniProgram receives whichever one it is.
                    if(it.isNotEmpty()) it
                    else BitmapFactory.decodeResource(activity.resources, R.drawable.ic_share_default)
                }
                val path=params?.get("path").toSafeString()
                val title2=params?.get("title").toSafeString()
                val description=params?.get("description").toSafeString()
                val miniprogramType=params?.get("miniprogramType").toSafeString()
                if(miniprogramType.isNotEmpty()){
                    // A non-empty miniprogramType is parsed with toInt(), so a value that is not
                    // numeric throws at this point.
                    shareView.shareToMiniProgram("MINI_PROGRAM_ORIGINAL_ID",path,thumbUrl,title2,description, ShareView.OnShareCompleteListener {
                        dialogFragment.dismiss()
                    },miniprogramType.toInt(), false)
                }else{
                    // 0: the released mini program
                    shareView.shareToMiniProgram("MINI_PROGRAM_ORIGINAL_ID",path,thumbUrl,title2,description, ShareView.OnShareCompleteListener {
                        dialogFragment.dismiss()
                    }, 0, false)
                }
            }
        // build() is called only after setCustomView has been assigned, so the setup callback is
        // in place before the dialog is built.
        builder.build()
    }

    /**
     * Used for download errors, so the error text itself is what the user sees.
     */
    private fun showToast(activity: FragmentActivity, url: String?) {
        ToastUtil.getInstance().show(activity,url,Toast.LENGTH_LONG)
    }

    private fun shareByUrl(
        ui: BridgeUI?,
        params: Map<String, *>?,
        fm: FragmentManager
    ) {
        val bundle = Bundle()
        // Null when ui or its activity is null, and then null is stored as the dialog title.
        val title=ui?.activity?.getString(R.string.share_title)
        bundle.putString(
            "sharing_dialog_title",
            title
        )
        bundle.putString("sharing_dialog_subtitle", "")
        bundle.putString(
            "sharing_webpage_url",
            params?.get("url").toSafeString()
        )
        bundle.putString(
            "wechat_share_card_description",
            params?.get("description").toSafeString()
        )
        bundle.putString(
            "wechat_share_card_title",
            params?.get("title").toSafeString()
        )
        bundle.putString(
            "share_category",
            "referral"
        )
        // Passes a single channel type, 1, to the sharing dialog.
        bundle.putIntegerArrayList(
            "sharing_channel_types",
            arrayListOf<Int>(1)
        )
        // The fragment found at the route "/sharing/main" must be a BaseDialogFragment, or this
        // cast throws.
        val fragment = Navigator.getFragment("/sharing/main") as BaseDialogFragment
        fragment.setArguments(bundle)
        fragment.showDialog(fm)
    }

    /**
     * Evaluates to "ShareChannel".
     */
    override val channelName: String get() = this::class.java.simpleName

}
