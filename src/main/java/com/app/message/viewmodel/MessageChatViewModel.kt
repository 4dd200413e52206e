/*
 * Drives the new-chat screen: it searches users, loads the people followed, and opens either a
 * one-to-one chat or a new group chat. With one selected user, openChat starts a P2P session at
 * once. With several, it collects their ids and nicknames into shared fields and shows their
 * avatars; after a delay it screenshots the avatar view, saves and uploads that picture, then
 * creates the group on the server and opens it. nicknameBuffer and inviteUserIds are filled by
 * openChat and buildGroupAvatars and read later by createGroupChat from the upload callback. Both
 * list loaders check rows whose user is already in selectedUsers and post completionLiveData
 * whether the request succeeds or fails.
 */
package com.app.message.viewmodel

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.message.MessageNewChatActivity
import com.app.message.R
import com.app.message.api.ImService
import com.app.message.model.CreateGroupRequestModel
import com.app.message.model.MessageGroupResult
import com.app.message.model.MessageImageModel
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.ShotUtil
import com.bralanix.foundation.ButtonUtils
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.appkit.utils.ToastUtil
import java.io.File

class MessageChatViewModel(application: Application) : DialogAndroidViewModel(application) {

    /**
     * Rows for the latest search page; each searchUsers success empties the old list in place and
     * then sets a new one.
     */
    val searchResults: MutableLiveData<List<SearchItemViewModel>> = MutableLiveData()
    val followGroupLiveData: MutableLiveData<List<FollowGroupItemViewModel>> = MutableLiveData()
    /**
     * Also becomes the value of followGroupLiveData, so clearing it in loadFollowing clears the
     * list that observers already hold.
     */
    var followGroupItems: MutableList<FollowGroupItemViewModel> = ArrayList()
    /**
     * Rows of the single Following group; this same list object is handed to that group.
     */
    val followItems: MutableList<FollowItemViewModel> = ArrayList()

    /**
     * Avatar tiles for the group picture: the current user, up to two selected users and an
     * optional "+N" tile.
     */
    val imageModelsLiveData: MutableLiveData<List<MessageImageModel>> = MutableLiveData()
    /**
     * Users picked for the new chat; this class only reads it, and its size decides between a
     * one-to-one chat and a group chat.
     */
    val selectedUsers: ArrayList<MessageNewChatHListViewModel> = ArrayList()

    val searchVisible: ObservableField<Boolean> = ObservableField(false)

    /** True while the search field does not have the focus. */
    val editUnfocused: ObservableField<Boolean> = ObservableField(true)
    /**
     * Comma-separated nicknames gathered by buildGroupAvatars and turned into the group name by
     * createGroupChat.
     */
    private val nicknameBuffer: StringBuffer = StringBuffer()
    /**
     * Account ids sent as the group's invitees; openChat refills it on each group attempt.
     */
    private val inviteUserIds: ArrayList<String> = ArrayList()

    /**
     * Posted true whenever a search or following request finishes, whether it succeeded or failed.
     */
    val completionLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Stored JSON of the signed-in user; currentUser is parsed from it once, when the view model
     * is built, and is used to keep that user out of the result lists.
     */
    val preJson: String by Preference("preferenceUser", "")
    val currentUser: UserBean? = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)

    /**
     * Saves the screenshot as a PNG named after the current time and hands its path to
     * uploadImage; nothing happens when the capture gave no bitmap.
     */
    private fun onScreenshotReady(
        bitmap: Bitmap?,
        activity: MessageNewChatActivity
    ) {
        if (bitmap != null) {
            // -1 is PackageManager.PERMISSION_DENIED; without write access the user sees a toast
            // and no group is created.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == -1
            ) {
                ToastUtil.getInstance().show(
                    activity, activity.getString(R.string.message_no_auth), Toast.LENGTH_SHORT
                )
                return
            }
            val file = File(
                DataManager.instance.imageDir2,
                System.currentTimeMillis().toString() + ".png"
            )
            BitmapUtil.saveBitmap(bitmap, file)
            val path = file.absoluteFile.absolutePath
            uploadImage(path, activity)
        }
    }

    fun onBackClick(view: View) {
        (view.context as BaseActivity<*>).closeActivity()
    }

    /**
     * Ignores the click when nobody is selected or when it comes too soon after the last one. It
     * then asks for storage and location permissions and opens the chat only when they are
     * granted; a denial does nothing.
     */
    fun onChatClick(view: View) {
        if (selectedUsers.size <= 0) return

        if (ButtonUtils.isRepeatedClick) return
        val activity = view.context as? MessageNewChatActivity
        activity?.performCodeWithPermission(object : CommonActivity.PermissionCallback {
            override fun hasPermission() {
                openChat(activity)
            }

            override fun noPermission() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun openChat(activity: MessageNewChatActivity) {
        if (selectedUsers.size == 0) {
            return
        }
        val imageList = ArrayList<MessageImageModel>()
        // Two or more users go down the group-picture path; exactly one opens a one-to-one chat.
        if (selectedUsers.size > 1) {
            inviteUserIds.clear()
            // Users without an accountId are left out of the invite list, but they still count in
            // the nicknames and the picture.
            for (model in selectedUsers) {
                model.accountId?.let {
                    inviteUserIds.add(it)
                }
            }

            buildGroupAvatars(imageList,activity)
        } else {
            val user = selectedUsers.firstOrNull()
            user?.let {
                // A missing or empty IM account id leaves the screen open without starting a chat.
                val accId = it.user.imAccId ?: ""
                if (accId.isEmpty()) return@let
                P2PMessageActivity.start(activity, accId, DefaultP2PSessionCustomization())
                activity.finish()
            }
        }
    }

    // The group picture shows the current user and at most two selected users; the rest are shown as "+N".
    private fun buildGroupAvatars(
        imageList: MutableList<MessageImageModel>,
        activity: MessageNewChatActivity
    ) {
        // Reset so that nicknames from an earlier attempt do not end up in this group's name.
        nicknameBuffer.setLength(0)
        // Reads the stored user again at call time instead of using the currentUser field.
        val preJson: String by Preference("preferenceUser", "")
        val currentUser = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
        // The current user's nickname comes first, and each name is followed by a comma.
        nicknameBuffer.append(currentUser?.nickName).append(",")
        imageList.add(
            MessageImageModel(
                BitmapUtil.getAvatarImageUrl(currentUser?.avatars?.firstOrNull()),
                currentUser?.nickName?.firstOrNull()?.toString()
            )
        )
        for (m in selectedUsers.take(2)) {
            imageList.add(
                MessageImageModel(
                    BitmapUtil.getAvatarImageUrl(m.photoUrl),
                    m.user.nickName?.firstOrNull()?.toString()
                )
            )
            nicknameBuffer.append(m.user.nickName).append(",")
        }
        // With three or more users, N is selectedUsers.size minus the two users shown; for 5
        // selected users imageList holds 3 entries, so the tile reads "+3".
        if (selectedUsers.size >= 3) {
            val moreCountText = "+" + (selectedUsers.size - (imageList.size - 1))
            imageList.add(MessageImageModel(moreCountText, null, true))
        }
        imageModelsLiveData.value = imageList
        // Wait for the avatars to be drawn before taking the screenshot.
        activity.recyclerHorizontal?.postDelayed(object : Runnable {
            override fun run() {
                // Captures scrollView, not the recycler the delay is posted on, and passes the
                // result to onScreenshotReady.
                val bitMap = ShotUtil.captureView(activity.scrollView)
                onScreenshotReady(bitMap, activity)
            }
        }, 1000)
    }

    /**
     * Uploads one local image and, for each success, creates the group with the returned value as
     * its picture; the loading dialog is closed on both error and success.
     */
    private fun uploadImage(imagePath: String, activity: MessageNewChatActivity) {
        val path = ArrayList<String>()
        // Returns before setProgressDialog, so an empty path never leaves the progress dialog open.
        if (imagePath.isEmpty()) return
        path.add(imagePath)
        setProgressDialog()
        val type: String =
            if (ActiveUserManager.isTwOrHkRegion()) "HK_ANDROID_IM_IMAGE" else "CN_ANDROID_IM_IMAGE"
        val pictureUpload: PictureUpload? = PictureUpload()
        pictureUpload?.uploadImages(
            path,
            type, object : UploadListener {
                override fun onUploadError(code: Int?, error: String?) {
                    dismissLoadingDialog()
                }

                override fun onUploadSuccess(success: Map<String, String>, failure: List<String>) {
                    // createGroupChat runs once per successful entry; paths in the failure list
                    // are ignored.
                    for (entry in success.entries) {
                        createGroupChat(entry.value, activity)
                    }
                    dismissLoadingDialog()
                }

            })
    }

    /**
     * Sends the invitees, picture and name to the server; when a result comes back, it opens the
     * team chat and closes this screen.
     */
    fun createGroupChat(imagePath: String, activity: MessageNewChatActivity) {
        val model = CreateGroupRequestModel()
        var groupName = ""
        // The group name is built from the collected nicknames and cut at 47 characters.
        if (nicknameBuffer.isNotEmpty() && nicknameBuffer.length > 47) {
            groupName = nicknameBuffer.substring(0, 47) + "..."
        } else {
            // Shorter buffers drop their trailing comma and gain "...": "Ann,Bob,Cy," becomes
            // "Ann,Bob,Cy...".
            groupName = nicknameBuffer.substring(0, nicknameBuffer.length - 1) + "..."
        }
        model.inviteUserIds = inviteUserIds
        model.groupPicture = imagePath
        model.groupName = groupName
        Network.create(ImService::class.java)
            .createGroup(model).subscribe(
            SubObserver(object : CallBack<MessageGroupResult?> {
                override fun onSuccess(data: MessageGroupResult?) {
                    // A null result leaves the screen open.
                    data?.let {
                        TeamMessageActivity.start(
                            activity,
                            it.tid,
                            DefaultTeamSessionCustomization(),
                            null,
                            null
                        )
                        activity.finish()
                    }
                }

                // Only code 801 gets a message; other failure codes show nothing here.
                override fun onFailure(code: Int?, msg: String?) {
                    // 801: the group has reached its member limit
                    if (code == 801) {
                        ToastUtil.getInstance().show(
                            activity, activity.getString(R.string.message_member_reached_max), Toast.LENGTH_SHORT
                        )
                    }
                }
            }, true)
        )
    }

    /**
     * Requests one page of 10 users matching input; loading is passed on to SubObserver.
     */
    fun searchUsers(input: String, page: Int, loading: Boolean) {

        Network.create(ImService::class.java)
            .queryUsers(
                input,
                page,
                10
            ).subscribe(
                SubObserver(
                    object : CallBack<ArrayList<UserBean>?> {
                        override fun onSuccess(list: ArrayList<UserBean>?) {
                            val searchList =
                                searchResults.value as MutableList<SearchItemViewModel>?
                            searchList?.clear()
                            completionLiveData.postValue(true)
                            val results = ArrayList<SearchItemViewModel>()
                            list?.let {
                                for (item in it) {
                                    // The signed-in user is never offered as a chat partner.
                                    if (item.id != currentUser?.id) {
                                        results.add(SearchItemViewModel(item))
                                    }
                                }
                            }
                            // Rows whose user equals a selected user start checked, so a selection
                            // survives a new search or page.
                            if (selectedUsers.size > 0) {
                                selectedUsers.map {
                                    it.user
                                }.forEach { selectedUser ->
                                    results.forEach {
                                        if (it.user == selectedUser) {
                                            it.selected.set(true)
                                        }
                                    }
                                }
                            }
                            searchResults.value = results
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            completionLiveData.postValue(true)
                        }
                    }, loading
                )
            )

    }

    /**
     * Loads the followed users into one "Following" group, leaving out the current user and
     * checking those already selected.
     */
    fun loadFollowing() {
        Network.create(ImService::class.java)
            .getCurrent()
            .subscribe(
                SubObserver(object : CallBack<ArrayList<UserBean>?> {
                    override fun onSuccess(data: ArrayList<UserBean>?) {
                        val followList = followGroupLiveData.value as MutableList<FollowGroupItemViewModel>?
                        followList?.clear()
                        followGroupItems.clear()
                        followItems.clear()
                        completionLiveData.postValue(true)
                        // A null or empty response clears the lists but sets no new value on
                        // followGroupLiveData.
                        if (data != null && data.size != 0) {
                            val followings = ArrayList<FollowItemViewModel>()
                            data.let {
                                for (user in it) {
                                    if (user.id != currentUser?.id) {
                                        // Every row gets the letter "A" and starts unselected
                                        // until the check below.
                                        followings.add(FollowItemViewModel(user, "A", false))
                                    }
                                }
                            }
                            if (selectedUsers.size > 0) {
                                selectedUsers.map {
                                    it.user
                                }.forEach { selectedUser ->
                                    followings.forEach {
                                        if (it.user == selectedUser) {
                                            it.selected.set(true)
                                        }
                                    }
                                }
                            }
                            followItems.addAll(followings)
                            val followGroups = ArrayList<FollowGroupItemViewModel>()
                            followGroups.add(FollowGroupItemViewModel("Following", followItems))
                            followGroupItems.addAll(followGroups)
                            followGroupLiveData.value = followGroupItems
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        completionLiveData.postValue(true)
                    }

                }, false)
            )
    }
}
