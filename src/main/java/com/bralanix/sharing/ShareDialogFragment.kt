/*
 * Shows a bottom-anchored share sheet whose content comes from the fragment arguments. onCreate
 * turns the arguments Bundle into shareData, and onContentViewCreated then fills in the title and
 * subtitle and adds one ShareItemView per requested channel code. Each item's click handler tags
 * the web URL with a from= parameter naming its channel, starts the share through WeChatUtils or
 * an SMS or e-mail intent, and dismisses the dialog. WeChat thumbnails are downloaded through
 * Fresco when an icon URL was given; otherwise a bundled drawable chosen by shareCategory is used.
 * shareData must be set in onCreate before any view binding or click reads it.
 */
package com.bralanix.sharing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.bralanix.appkit.ActiveUserManager
import com.blankj.utilcode.util.SizeUtils
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.sharing.model.SharingDataObject
import com.bralanix.sharing.widget.ShareItemView
import com.bralanix.widgets.upgrade.BaseDialogFragment
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

@Route(path = "/sharing/main")
class ShareDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {

    }

    /**
     * Assigned in onCreate and read by bindShareContent and by every click handler; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var shareData: SharingDataObject

    /**
     * These strings become the from= query value added by appendSourceParam.
     */
    private val wechatSessionChannel = "wechat-session"
    private val smsChannel = "sms"
    private val emailChannel = "email"

    private fun appendSourceParam(url: String, source: String): String {
        val sb = StringBuilder()
        sb.append(url)
        if (url.contains("?")) {
            sb.append("&")
            sb.append("from=")
            sb.append(source)
        } else {
            sb.append("?")
            sb.append("from=")
            sb.append(source)
        }
        return sb.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_dialog
    }

    /**
     * With a null content view nothing is bound and no share items are added.
     */
    override fun onContentViewCreated(contentView: View?) {
        contentView?.let {
            bindShareContent(it)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Asks Fresco to decode the image at about width by height pixels and sends the outcome to
     * onResult, which receives the bitmap on success or the placeholder drawable on failure; with
     * CallerThreadExecutor the callback runs on whichever thread Fresco delivers the result.
     */
    private fun downloadImage(pic: String, width: Int, height: Int, onResult: (Bitmap?) -> Unit) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pic))
            .setResizeOptions(ResizeOptions(width, height)).build()
        val imagePipeline = Fresco.getImagePipeline()
        val dataSource = imagePipeline.fetchDecodedImage(request, this)
        val res = resources
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // This uses the resources captured when the download started, so the fragment
                // need not still be attached when a failure arrives.
                val defaultBitmap = BitmapFactory.decodeResource(res, com.bralanix.appkit.R.drawable.ic_image_placeholder)
                onResult(defaultBitmap)
            }

            // Fresco keeps ownership of this bitmap and may release it once the callback returns,
            // so onResult has to use it right away rather than store it.
            override fun onNewResultImpl(bitmap: Bitmap?) {
                onResult(bitmap)
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * A null bundle or missing keys give empty title and subtitle, the fallback web URL, and null
     * for every other field; a null channel list makes addShareItems dismiss the dialog.
     */
    private fun parseShareData(bundle: Bundle?): SharingDataObject {
        val wechatDescription = bundle?.getString("wechat_share_card_description")
        val wechatTitle = bundle?.getString("wechat_share_card_title")
        val shareCategory = bundle?.getString("share_category")
        val title = bundle?.getString("sharing_dialog_title") ?: ""
        val subTitle = bundle?.getString("sharing_dialog_subtitle") ?: ""
        val webUrl = bundle?.getString("sharing_webpage_url") ?: "https://www.office.example/"
        val shareTypeList = bundle?.getIntegerArrayList("sharing_channel_types")
        val iconUrl = bundle?.getString("sharing_channel_icon_url")
        val extrasData = bundle?.getParcelable<Parcelable>("sharing_extras_data")
        return SharingDataObject(title, subTitle, webUrl, shareTypeList, extrasData, wechatDescription, wechatTitle, shareCategory, iconUrl)
    }

    /**
     * Title falls back to the user's name plus the invite string and description falls back to the
     * tagged URL; the fallback thumbnail is decoded on every click even when an icon URL will be
     * downloaded.
     */
    private fun createWeChatItem(context: Context, name: String, appendUrl: String): ShareItemView {
        val shareItem = ShareItemView(context, R.drawable.ic_share_wechat, context.getString(R.string.bulletin_board_share_wechat))
        shareItem.setOnClickListener {
            val smsTitle = shareData.wechatTitle ?: "$name ${getString(R.string.space_go_book_room_invite_you)}"
            val smsDescription = shareData.wechatDescription ?: appendUrl
            val defaultBitmap = BitmapFactory.decodeResource(context.resources,
                    when (shareData.shareCategory) {
                        "referral" -> R.drawable.ic_share_referral_thumb
                        else -> R.drawable.ic_share_default_thumb
                    })
            // downloadImage returns Unit, so the let block yields a non-null value and the elvis
            // branch runs only when iconUrl is null.
            shareData.iconUrl?.let { url ->
                downloadImage(url, SizeUtils.dp2px(50f), SizeUtils.dp2px(50f)) { thumbBitMap ->
                    WeChatUtils.shareWebpageToSession(context, appendUrl, smsTitle, smsDescription, thumbBitMap)
                }
            } ?: WeChatUtils.shareWebpageToSession(context, appendUrl, smsTitle, smsDescription, defaultBitmap)
            // This runs right after the download starts, so when iconUrl is set the WeChat share
            // happens after the dialog has already been dismissed.
            dismissDialog()
        }
        return shareItem
    }

    /**
     * Opens the SMS app with the invite text prefilled; if no activity handles the intent, the
     * exception is swallowed and the dialog still dismisses.
     */
    private fun createSmsItem(context: Context, name: String, appendUrl: String): ShareItemView {
        val shareItem = ShareItemView(context, R.drawable.ic_share_sms, context.getString(R.string.share_sms))
        shareItem.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("sms_body", "$name ${getString(R.string.space_go_book_room_invite_you)}: $appendUrl")
            intent.type = "vnd.android-dir/mms-sms"
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
            }
            dismissDialog()
        }
        return shareItem
    }

    /**
     * Sends only body text through a mailto SENDTO intent shown in a chooser with an empty title;
     * no recipient or subject is set.
     */
    private fun createEmailItem(context: Context, name: String, appendUrl: String): ShareItemView {
        val shareItem = ShareItemView(context, R.drawable.ic_share_email, context.getString(R.string.share_email))
        shareItem.setOnClickListener {
            val data = Uri.parse("mailto:")
            val sendEmailIntent = Intent(Intent.ACTION_SENDTO, data)
            sendEmailIntent.putExtra(Intent.EXTRA_TEXT, "$name ${getString(R.string.space_go_book_room_invite_you)}: $appendUrl")
            context.startActivity(Intent.createChooser(sendEmailIntent, ""))
            dismissDialog()
        }
        return shareItem
    }

    /**
     * Title and description fall back to empty strings, and unlike the session item the dialog is
     * dismissed inside the download callback, so it stays open until the thumbnail arrives or
     * fails.
     */
    private fun createTimelineItem(context: Context, appendUrl: String, iconUrl: String?): ShareItemView {
        val shareItem = ShareItemView(context, R.drawable.ic_share_wechat_timeline, context.getString(R.string.share_wechat_timeline))
        shareItem.setOnClickListener {
            val momentTitle = shareData.wechatTitle ?: ""
            val momentDescription = shareData.wechatDescription ?: ""
            iconUrl?.let {
                downloadImage(iconUrl, SizeUtils.dp2px(50f), SizeUtils.dp2px(50f)) { thumbBitMap ->
                    WeChatUtils.shareWebpageToTimeline(context, appendUrl, momentTitle, momentDescription, thumbBitMap)
                    dismissDialog()
                }
            } ?: run {
                val defaultBitmap = BitmapFactory.decodeResource(context.resources,
                        when (shareData.shareCategory) {
                            "referral" -> R.drawable.ic_share_referral_thumb
                            else -> R.drawable.ic_share_default_thumb
                        })
                WeChatUtils.shareWebpageToTimeline(context, appendUrl, momentTitle, momentDescription, defaultBitmap)
                dismissDialog()
            }
        }
        return shareItem
    }

    /**
     * Items are added in list order, duplicates give duplicate items, and unknown codes are
     * skipped; for example [1, 3, 9] on a device without WeChat yields only the SMS item, and a
     * null context or a null or empty list dismisses the dialog instead.
     */
    private fun addShareItems(context: Context?, view: View, shareTypeList: ArrayList<Int>?) {
        if (context != null && shareTypeList != null && shareTypeList.isNotEmpty()) {
            val webBaseUrl = shareData.webUrl
            val iconUrl = shareData.iconUrl
            val user = ActiveUserManager.getUser()
            // No signed-in user or no nickname both give an empty name, so invite texts then start
            // with a space.
            val name = user?.nickName?.orEmpty() ?: ""

            shareTypeList.forEach { type ->
                // 1: WeChat session, 3: SMS, 4: e-mail, 5: WeChat timeline
                val shareItem = when (type) {
                    // WeChat channels are left out entirely rather than shown disabled when WeChat
                    // is missing.
                    1 -> if (WeChatUtils.isWeChatInstalled(context)) {
                        val appendUrl = appendSourceParam(webBaseUrl, wechatSessionChannel)
                        createWeChatItem(context, name, appendUrl)
                    } else null
                    3 -> {
                        val appendUrl = appendSourceParam(webBaseUrl, smsChannel)
                        createSmsItem(context, name, appendUrl)
                    }
                    4 -> {
                        val appendUrl = appendSourceParam(webBaseUrl, emailChannel)
                        createEmailItem(context, name, appendUrl)
                    }
                    5 -> if (WeChatUtils.isWeChatInstalled(context)) {
                        val appendUrl = appendSourceParam(webBaseUrl, wechatSessionChannel)
                        createTimelineItem(context, appendUrl, iconUrl)
                    } else null
                    else -> null
                }
                shareItem ?: return@forEach
                // The container is looked up again for every item; all items go into the same
                // content_sharing layout.
                val contentSharing = view.findViewById<LinearLayout>(R.id.content_sharing)
                contentSharing.addView(shareItem)
            }
        } else {
            dismissDialog()
        }
    }

    /**
     * Binds text first and then builds the channel items from shareData, which onCreate has
     * already filled.
     */
    private fun bindShareContent(contentView: View) {
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = shareData.title

        val tvSubTitle = contentView.findViewById<TextView>(R.id.tv_sub_title)
        tvSubTitle.text = shareData.subTitle

        addShareItems(context, contentView, shareData.shareTypeList)
    }

    override fun isDialogBackgroundEnabled(): Boolean {
        return true
    }

    /**
     * Parses the arguments only once; when there is no context the dialog dismisses without
     * parsing them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (context == null) {
            dismissDialog()
            return
        }

        shareData = parseShareData(arguments)
    }

    /**
     * Reassigning the attributes is what applies the bottom gravity to the dialog window; it runs
     * on every start, after the window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
    }
}
