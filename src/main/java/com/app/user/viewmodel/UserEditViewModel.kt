/*
 * Backs a profile edit screen. bindUser copies a UserBean into the formData map, the skill chips
 * in flowModels and the picture presenter, and later handlers change that same map in place. Save
 * compares formData, skills and the presenter's pictures with the bound user, then either raises
 * saveEvent or closes the screen. Done, when a nickname is present, uploads only local pictures,
 * swaps their paths for the returned URLs and sends the map to updateMember. bindUser must run
 * first, because the handlers write into formData.value and do nothing while it is null.
 */
package com.app.user.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.user.BR
import com.app.user.R
import com.app.user.model.FlowModel
import com.app.user.router.UserRouterPath
import com.app.user.widget.DraggablePresenterImpl
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.router.navigateViewForResult
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.foundation.PatternUtil
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.PictureBean
import com.bralanix.serviceapi.bean.SkillBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.widgets.dialog.ListDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.switchbutton.SwitchButton

class UserEditViewModel(application: Application): DialogAndroidViewModel(application) {

    /**
     * The bound user is never modified here and serves as the baseline that hasChanges compares
     * against.
     */
    private var user: UserBean? = null
    var appContext : Context? = null
        private set
    var presenter : DraggablePresenterImpl? = null
        private set
    /**
     * Keys match UserBean field names. This one map instance is edited in place by the handlers
     * and sent as the request body, so those put calls do not notify observers.
     */
    val formData = MutableLiveData<HashMap<String, Any?>>()
    /**
     * Read by onDoneClicked as the gate for submitting, and true only while the nickname is
     * non-empty.
     */
    val submitEnabled = MutableLiveData<Boolean>()
    val flowModels = MutableLiveData<List<FlowModel>>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Replaced as a whole by setSkills or updateSkills, and compared with user.skills by list
     * equality in hasChanges.
     */
    var skills: List<SkillBean>? = ArrayList()
        private set
    val avatar = MutableLiveData<Drawable>()
    val saveEvent = MutableLiveData<ViewEvent<Boolean>>()

    init {
        appContext = application.applicationContext
        submitEnabled.value = false
    }

    fun bindUser(user: UserBean?, presenter: DraggablePresenterImpl?) {
        this.presenter = presenter
        this.user = user
        user?.let { boundUser ->
            setSkills(boundUser.skills)
            // A user with an empty nickname leaves submitting disabled until onNicknameChanged
            // sees text.
            if (!TextUtils.isEmpty(boundUser.nickName)) submitEnabled.value = true
            val map: HashMap<String, Any?> = hashMapOf(
                "nickName" to boundUser.nickName,
                "selfIntroduction" to boundUser.selfIntroduction,
                "mobile" to boundUser.mobile,
                "email" to boundUser.email,
                "gender" to boundUser.gender,
                "id" to boundUser.id,
                "subTitle" to boundUser.subTitle,
                "hideContact" to boundUser.hideContact
            )

            // The cast assumes the avatars list is an ArrayList.
            boundUser.avatars?.let { presenter?.addImages(it as ArrayList<String>) }

            // Any gender other than "M" or "F" leaves avatar unset.
            when (boundUser.gender) {
                "M" -> avatar.value = ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_male)
                "F" -> avatar.value = ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_female)
            }

            //Add Fields with Optional Values in form

            boundUser.companyRole?.company?.let {
                // The "company" key is added only when companyRole and company are both present.
                map.put("company", it.shortName)
            }

            boundUser.location?.let {
                map.put("from", it.name)
            }

            boundUser.contact?.let {
                // Stored as a ContactModel so that hasChanges can read the four fields back out of
                // the map.
                map.put("contact", ContactModel(it.facebook, it.twitter, it.wechat, it.linkedin))
            }

            // With null skills, flowModels is left untouched, whereas updateSkills would post an
            // empty list.
            boundUser.skills?.let {
                val models = ArrayList<FlowModel>()
                for (skill in it) {
                    val flowModel = FlowModel(appContext!!, skill.name)
                    flowModel.applySkill(skill)
                    models.add(flowModel)
                }
                flowModels.value = models
            }

            // The map is published last, so observers get it with the optional keys already in it.
            formData.value = map
        }

    }

    fun openSkillEditor(view: View) {
        AppUtil.focusView(view)
        val bundle = Bundle()
        // Skills are passed under "tagAdd" and the editor is opened with request code 5.
        skills?.let { bundle.putParcelableArrayList("tagAdd", it as ArrayList<SkillBean>) }
        view.navigateViewForResult("/user/editSkill", 5, bundle)
        AnalyticsUtil.logTrackEvent("click", hashMapOf("feature" to "edit_my_profile", "object" to "edit_my_skill", "screen_name" to "edit_my_profile"))
    }

    val doneClickListener = View.OnClickListener {
        onDoneClicked(it)
    }

    fun onNicknameChanged(s: Editable) {
        // Trimming means a nickname such as "  " still disables submitting.
        submitEnabled.value = !TextUtils.isEmpty(s.trim())
    }

    fun onHideContactChanged(view: SwitchButton, isChecked: Boolean) {
        // Writes into the existing map without reassigning it, so nothing is notified, and the
        // write is skipped while formData is unset.
        formData.value?.put("hideContact", isChecked)
    }

    fun openProfile(view: View) {
        AppUtil.focusView(view)
        val bundle = Bundle()
        bundle.putString(UserRouterPath.getLoginPath(), UserRouterPath.getResetPasswordPath())
        view.navigateView(UserRouterPath.getUserCenterPath(), bundle)
    }

    fun onGenderClicked(view: View) {
        val genderList = ArrayList<Any>()
        // Both labels are read from the top activity, and the !! throws if there is none.
        genderList.add(BaseApplication.getTopActivity()?.getString(R.string.profile_edit_male)!!)
        genderList.add(BaseApplication.getTopActivity()?.getString(R.string.profile_edit_female)!!)
        ShowDialog.showListDialog(view.context, genderList, R.layout.adapter_gender_list, BR.gender,
            object: ListDialog.Builder.ListDialogListener {
                override fun onItemSelected(view: View, item: Any?, position: Int) {
                    // The selection is matched by comparing the item with the localized labels;
                    // picking the female label stores "F" and shows the female icon.
                    if (item == BaseApplication.getTopActivity()?.getString(R.string.profile_edit_male)) {
                        avatar.value = ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_male)
                        formData.value?.put("gender", "M")
                    } else if (item == BaseApplication.getTopActivity()?.getString(R.string.profile_edit_female)) {
                        avatar.value = ContextCompat.getDrawable(appContext!!, R.drawable.ic_gender_female)
                        formData.value?.put("gender", "F")
                    }
                }

                override fun onCancel(view: View) {

                }
            })
    }

    fun setSkills(skills: List<SkillBean>?) {
        this.skills = skills
    }

    private fun onUpdateDone() {
        dismissLoadingDialog()
    }

    /**
     * Unlike setSkills, this also rebuilds the chips; null skills give an empty list, which clears
     * them.
     */
    fun updateSkills(skills: List<SkillBean>?) {
        this.skills = skills
        val models = mutableListOf<FlowModel>()
        skills?.let {
            for (skill in it) {
                val flowModel = FlowModel(appContext!!, skill.name)
                flowModel.applySkill(skill)
                models.add(flowModel)
            }
        }
        this.flowModels.value = models
    }

    private fun onPicturesUploaded(uploaded: List<PictureBean>?) {
        submitProfile(uploaded)
    }

    private fun submitProfile(uploadedPictures: List<PictureBean>?) {
        val params = formData.value
        val title = params?.get("title")
        if (params != null) {
            // companyRole is always overwritten, built from the "title" key, which bindUser never
            // puts into the map.
            params["companyRole"] = CompanyRoleModel(title)
            skills?.let {
                formData.value?.put("skills", it)
            }
            uploadedPictures?.let {
                var uploadedPictureUrls = ArrayList<String?>()
                for (pictureBean in it) {
                    uploadedPictureUrls.add(pictureBean.path)
                }
                // The first picture becomes the profile photo, the rest are sent as avatars
                val coverPhoto = uploadedPictureUrls.firstOrNull()
                if (coverPhoto != null) {
                    // For example, URLs [a, b, c] give photo a and avatars [b, c]; an empty list
                    // gives a null photo and empty avatars.
                    uploadedPictureUrls.removeAt(0)
                }
                formData.value?.put("photo", coverPhoto )
                formData.value?.put("avatars", uploadedPictureUrls)
            }

            // The unchecked cast lets null values from the map travel in the request body.
            Network.create(IUserService::class.java).updateMember(params as Map<String, Any>).subscribe(SubObserver(object: CallBack<UserBean?> {
                override fun onSuccess(bean: UserBean?) {
                    // The updated user is broadcast on "rxUser" and saved before the outcome is
                    // reported.
                    RxBus.getInstance().post("rxUser", bean)
                    ActiveUserManager.saveUser(bean)
                    // loading reports the outcome, true here and false on failure, and is posted
                    // so it can be set from the callback's thread.
                    loading.postValue(true)
                    onUpdateDone()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    loading.postValue(false)
                    onUpdateDone()
                }
            }, false))
        }
    }

    val saveClickListener = View.OnClickListener {
        onSaveClicked(it)
    }

    /**
     * Text fields are compared with TextUtils.equals, which treats two nulls as equal. Skills and
     * picture paths are compared as ordered lists, so reordering pictures such as [u1, u2] into
     * [u2, u1] counts as a change.
     */
    private fun hasChanges(): Boolean {
        val params = formData.value
        val nick = params?.get("nickName") as String?
        val desc = params?.get("selfIntroduction") as String?
        val gender = params?.get("gender") as String?
        val subTitle = params?.get("subTitle") as String?
        val contact = params?.get("contact") as ContactModel?
        val hideContact = params?.get("hideContact") as Boolean?
        val email = params?.get("email") as String?
        val pictures : ArrayList<String> = ArrayList()

        // Pictures whose path is null are left out of the comparison.
        presenter?.getPictures()?.forEach {
            it.path?.let { item -> pictures.add(item) }
        }

        if (!TextUtils.equals(user?.nickName, nick)
                || !TextUtils.equals(user?.selfIntroduction, desc)
                || !TextUtils.equals(user?.gender, gender)
                || hideContact != user?.hideContact
                || !TextUtils.equals(user?.subTitle, subTitle)
                || !TextUtils.equals(user?.email, email)
                || !TextUtils.equals(user?.contact?.facebook, contact?.facebook)
                || !TextUtils.equals(user?.contact?.wechat, contact?.wechat)
                || !TextUtils.equals(user?.contact?.twitter, contact?.twitter)
                || !TextUtils.equals(user?.contact?.linkedin, contact?.linkedin)
                || skills != user?.skills
                || pictures != user?.avatars) {
            return true
        }
        return false
    }

    private fun onSaveClicked(view: View) {
        // With no edits the screen just closes; this casts the view's context to BaseActivity.
        if (hasChanges()) {
            saveEvent.value = ViewEvent(true)
        } else {
            (view.context as BaseActivity<*>).closeActivity()
        }
    }

    private fun onDoneClicked(view: View) {
        // Clicks are ignored while submitting is disabled.
        if (submitEnabled.value == true) uploadPicturesAndSubmit(view)
    }

    /**
     * Opens the progress dialog and then takes one of three routes: no pictures, only remote
     * pictures, or an upload of the local ones first.
     */
    fun uploadPicturesAndSubmit(view: View) {
        setProgressDialog()
        var localPaths : ArrayList<String>?
        val uploaded : ArrayList<PictureBean> = ArrayList()
        presenter?.getPictures()?.forEach {
            uploaded.add(it)
        }

        // With no pictures, submitProfile receives an empty list, which puts a null photo and
        // empty avatars.
        if (uploaded.size == 0) {
            submitProfile(uploaded)
        } else {
            // Only local pictures need uploading; remote URLs are kept as they are
            localPaths = ArrayList<String>()
            val it = uploaded.iterator()
            while (it.hasNext()) {
                val item = it.next()
                // Any non-URL path is treated as a local file and must be non-null.
                if (!PatternUtil.isHttpUrl(item.path)) localPaths.add(item.path!!)
            }

            // When every picture is already a remote URL, the upload is skipped.
            if (localPaths.size == 0) submitProfile(uploaded)
            else {
                // The upload type depends on whether the active user is in the TW or HK region.
                val type = if (ActiveUserManager.isTwOrHkRegion()) "HK_ANDROID_MEMBER_IMAGE" else "CN_ANDROID_MEMBER_IMAGE"
                PictureUpload.getInstance()?.uploadImages(localPaths, type, object : UploadListener {
                    override fun onUploadError(code: Int?, msg: String?) {
                        onUploadFailure(code!!, msg!!)
                    }

                    override fun onUploadSuccess(success: Map<String, String>, failure: List<String>) {
                        // The success map goes from local path to uploaded URL. For [local a,
                        // remote b, local c] with success {a to A}, the list becomes [A, b],
                        // because c is dropped.
                        val it = uploaded.iterator()
                        while (it.hasNext()) {
                            val item = it.next()
                            if (success[item.path] != null) {
                                // Both the thumbnail and the main path take the uploaded URL.
                                item.thumbnailPath = success[item.path]
                                item.path = success[item.path]
                            } else if (!PatternUtil.isHttpUrl(item.path)) it.remove()
                        }

                        onPicturesUploaded(uploaded)
                    }

                    // Only dismisses the progress dialog; the profile is not submitted.
                    fun onUploadFailure(code: Int, msg: String) {
                        onUpdateDone()
                    }
                })
            }
        }
    }
}
