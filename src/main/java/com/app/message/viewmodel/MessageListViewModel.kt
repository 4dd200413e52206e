package com.app.message.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.message.api.ImService
import com.app.message.model.MessageModel
import com.app.message.utils.getMessageDigest
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.NotificationBean
import com.netease.nim.uikit.api.NimChatManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * The message list: the recent IM sessions, newest first, and whether a notification is unread
 * (the header row that opens the notification list).
 */
class MessageListViewModel(application: Application) : AndroidViewModel(application) {

    val messageList: MutableLiveData<MutableList<MessageAdapterViewModel>> = MutableLiveData(ArrayList())

    /** True when the last load of the list failed. */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True while no notification is unread, which hides the header's unread dot. */
    val errorVisible: ObservableField<Boolean> = ObservableField(true)

    /** Reloads both the unread state and the sessions. */
    fun loadData() {
        fetchUnreadState()
        loadRecentContacts(getApplication())
    }

    /** Reads the newest page of notifications; any unread one shows the header's dot. */
    fun fetchUnreadState() {
        Network.create(ImService::class.java).getMessages(1, UNREAD_PAGE_SIZE)
            .subscribe(ServiceObserver(object : ServiceCallback<List<NotificationBean>?> {
                override fun onSuccess(t: List<NotificationBean>?) {
                    errorVisible.set(t.orEmpty().none { it.isRead != true })
                }

                override fun onError(code: Int, message: String?, data: Any?) {
                }
            }))
    }

    /** Lists the IM sessions; a session's row shows its last message's digest. */
    fun loadRecentContacts(context: Context?) {
        val ctx = context ?: getApplication()
        NimChatManager.getInstance().queryRecentContacts(object : NimChatManager.NimQueryCallBack<Any?> {
            override fun onResult(t: Any?) {
                val rows = ArrayList<MessageAdapterViewModel>()
                (t as? List<*>)?.filterIsInstance<RecentContact>()?.forEach {
                    rows.add(MessageAdapterViewModel(toModel(ctx, it)))
                }
                messageList.value = rows
                loadingState.value = false
            }
        })
    }

    private fun toModel(context: Context, contact: RecentContact): MessageModel {
        val model = MessageModel()
        model.sessionId = contact.contactId
        model.avatar = contact.contactId
        model.content = if (contact.sessionType == SessionTypeEnum.Team) GROUP_CHAT else CHAT
        model.name = NimUIKit.getUserInfoProvider().getUserInfo(contact.contactId)?.name ?: contact.contactId
        model.subTitle = context.getMessageDigest(contact)
        model.time = if (contact.time > 0) DateUtils.formatDateTime(context, contact.time, DateUtils.FORMAT_SHOW_TIME) else ""
        model.count = contact.unreadCount
        return model
    }

    /** Leaves the page. */
    fun onBackButtonClicked(view: View) {
        (view.context as? Activity)?.onBackPressed()
    }

    /** Opens the notification list. */
    fun showChatType(view: View) {
        Navigator.navigate(view.context, "/message/notification", null)
    }

    companion object {
        const val UNREAD_PAGE_SIZE = 10
        // MessageAdapterViewModel tells sessions apart by these very strings.
        const val CHAT = "chat"
        const val GROUP_CHAT = "groupChat"
    }
}
