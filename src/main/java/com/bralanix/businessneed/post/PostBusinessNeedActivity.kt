/*
 * Screen for composing and posting a business need, with all form state and logic delegated to
 * PostBusinessNeedViewModel through data binding. User actions from the scroll view, keyboard,
 * keyword tags, description field and type chips are forwarded to the view model. The activity
 * observes view model events to do the work that needs an Activity: permission checks, the photo
 * picker, the photo viewer, mention search, the exit dialog and closing after a successful post.
 * Picker and search results come back through onActivityResult under request codes 1000 and 1001
 * and are handed to the view model or the description field.
 */
package com.bralanix.businessneed.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.SoftKeyboardStateHelper
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.businessneed.R
import com.bralanix.businessneed.databinding.ActivityPostBusinessNeedBinding
import com.bralanix.businessneed.type.BnTypeItemView
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.businesstag.BusinessTagItem
import com.bralanix.widgets.businesstag.BusinessTagLayout
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent

/**
 * Registered under this router path so other screens can open it by path rather than by class.
 */
@Route(path = "/businessneed/post")
class PostBusinessNeedActivity :
    BaseDataBindingActivity<ActivityPostBusinessNeedBinding, PostBusinessNeedViewModel>() {

    override val layoutId = R.layout.activity_post_business_need

    /**
     * Sets up every listener and observer; each view model event below is routed to one private
     * handler in this class.
     */
    override fun initView() {
        initToolBar()
        // Title height minus its bottom padding; once scrolled past it the toolbar shows the title
        var titleThreshold = 0
        // The height is only known after layout, so it is read in a posted runnable; until that
        // runs the threshold stays 0 and any scroll shows the title. Example: height 120 and
        // bottom padding 20 give 100, so scrollY 101 shows it and 100 hides it.
        binding.tvBusinessTitle.post {
                titleThreshold = binding.tvBusinessTitle.height - binding.tvBusinessTitle.paddingBottom
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > titleThreshold) toolBar?.setCenterVisibility(View.VISIBLE)
            else toolBar?.setCenterVisibility(View.GONE)
        })
        // On open, the view model is told whether the description field has focus, and pending
        // bindings are flushed so the layout updates in the same frame.
        SoftKeyboardStateHelper(binding.rootContainer).addListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onKeyboardOpened(keyboardHeight: Int) {
                viewModel.showLoading(binding.etBnDescription.isFocused)
                binding.executePendingBindings()
            }

            override fun onKeyboardClosed() {
                viewModel.showAddButton()
            }
        })
        // A tapped keyword is formatted by the view model for the current cursor position and
        // inserted there. The cursor is then placed right after it. Example: cursor at 10 and a
        // formatted tag of length 6 put the cursor at 16.
        binding.layoutBusinessTypeKeywords.setOnItemClick(object : BusinessTagLayout.BusinessTagListener {
            override fun onItemClick(item: BusinessTagItem, position: Int) {
                // The cursor stays hidden between the insert and the delayed move so it is not
                // seen jumping.
                binding.etBnDescription.isCursorVisible = false
                val insertPos = binding.etBnDescription.selectionEnd
                val tag = viewModel.formatKeywordLine(insertPos, item.title)
                val selectionPos = insertPos + tag.length
                binding.etBnDescription.text?.insert(binding.etBnDescription.selectionEnd, tag)
                // The move waits 100 ms, so the text can change before it runs; moveCursor has to
                // tolerate a stale position.
                binding.etBnDescription.postDelayed({ moveCursor(selectionPos) }, 100)
            }

            private fun moveCursor(pos: Int) {
                // setSelection throws when the position is beyond the current text length, so a
                // failure is only logged and the cursor may stay hidden.
                try {
                    binding.etBnDescription.setSelection(pos)
                    binding.etBnDescription.isCursorVisible = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The view model's loading visibility follows the description field's focus, on in both
        // directions.
        binding.etBnDescription.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                viewModel.setLoadingVisible(hasFocus)
            }

        }
        binding.layoutBusinessTypeKeywords.setOnConfirmClick { v: View -> hideKeyboard(v) }
        // One listener instance is shared by every type chip the flexbox creates, so selection and
        // editing for all types reach the same view model calls.
        binding.flexboxBnTypes?.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            private val onSelectedListener: BnTypeItemView.OnTypeListener = object : BnTypeItemView.OnTypeListener {
                override fun onTypeSelected(bntype: BusinessNeedType) {
                    viewModel.selectType(bntype)
                }

                override fun onTypeEdited(bntype: BusinessNeedType) {
                    viewModel.applyTypeHints(bntype)
                }
            }

            override fun createView(context: Context, data: Any?): View {
                // Data must be a BusinessNeedType; anything else throws ClassCastException here.
                val businessNeedType = data as BusinessNeedType
                val view = BnTypeItemView(businessNeedType, context)
                view.onSelectedListener = onSelectedListener
                return view
            }
        })
        // Select and deselect events share one handler: both rebuild the chip for the affected
        // type.
        viewModel.deselectTypeEvent.observe(this) { event -> replaceBnTypeViewEvent(event) }
        viewModel.remainingPictureCount.observe(this) { event -> onPhotoPickEvent(event) }
        viewModel.deletePictureEvent.observe(this) { event -> onPicturesEvent(event) }
        viewModel.selectTypeEvent.observe(this) { event -> replaceBnTypeViewEvent(event) }
        viewModel.mentionEvent.observe(this) { event -> onOpenSearchEvent(event) }
        viewModel.exitConfirmEvent.observe(this) { event -> onExitDialogEvent(event) }
        viewModel.sendSuccessEvent.observe(this) { event -> onPostSucceeded(event) }
    }

    private fun hideKeyboard(v: View) {
        val imm = v.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Returns without action when the event or its content is null, or its content is not a
     * BusinessNeedType.
     */
    private fun replaceBnTypeViewEvent(event: ViewEvent<*>?) {
        val type = event?.contentIfNotHandled as BusinessNeedType? ?: return
        replaceBnTypeView(type)
    }

    /**
     * Chips are matched by typeId, and the old view is swapped for a freshly created one at the
     * same index, so chip order is kept and the new view is built from the type passed in.
     */
    private fun replaceBnTypeView(type: BusinessNeedType) {
        for (i in 0..binding.flexboxBnTypes.childCount) {
            val childView = binding.flexboxBnTypes.getChildAt(i)
            if (childView is BnTypeItemView && (childView as BnTypeItemView).businessNeedType.typeId == type.typeId) {
                binding.flexboxBnTypes.removeViewAt(i)
                binding.flexboxBnTypes.addView(binding.flexboxBnTypes.listener?.createView(this, type), i)
            }
        }
    }

    /**
     * The event content is how many more photos may be added, and it caps the picker's selection.
     * The keyboard is hidden before the permission prompt. On denial the app settings page opens
     * and a long toast explains why.
     */
    private fun onPhotoPickEvent(event: ViewEvent<*>?) {
        val remainCount = event?.contentIfNotHandled as Int? ?: return
        AppUtil.hideSoftInput(this)
        requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
            override fun onPermissionDenied() {
                PermissionUtils.launchAppDetailsSettings()
                ToastUtil.getInstance().show(this@PostBusinessNeedActivity, getString(R.string.permission_denied_tip), Toast.LENGTH_LONG)
            }

            override fun onPermissionGranted() {
                val photoPickerIntent = PhotoPickerIntent(this@PostBusinessNeedActivity)
                photoPickerIntent.setSource("FEED")
                photoPickerIntent.setPhotoCount(remainCount)
                // Request code 1000 matches the photo branch in onActivityResult.
                startActivityForResult(photoPickerIntent, 1000)
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE")
    }

    /**
     * The photo viewer gets the picture list and the view model's selected position;
     * overridePendingTransition(0, 0) turns off the transition animation.
     */
    private fun onPicturesEvent(event: ViewEvent<*>?) {
        val list = event?.contentIfNotHandled as ArrayList<*>? ?: return
        val bundle = Bundle()
        bundle.putSerializable("pictures", list)
        bundle.putInt("position", viewModel.selectedPosition)
        com.bralanix.appkit.router.Navigator.navigate(activity, "/feed/photo", bundle)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or search, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                val pickedSelectList = data?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
                if (pickedSelectList != null) {
                    viewModel.addPhotos(pickedSelectList)
                }
            } else if (requestCode == 1001) {
                val userBean = data?.getParcelableExtra<UserBean>("FEED_SEARCH_AT_MODEL")
                // A mention is added only when the returned user has both a non-empty nickname and
                // a non-empty id.
                if (!userBean?.nickName.isNullOrEmpty() && !userBean?.id.isNullOrEmpty()) {
                    binding.etBnDescription.addMention(userBean?.nickName, userBean?.id)
                }
            }
        }
    }

    private fun onOpenSearchEvent(event: ViewEvent<*>?) {
        if (event?.contentIfNotHandled == null) return
        openFeedSearch()
    }

    private fun openFeedSearch() {
        // Request code 1001 matches the mention branch in onActivityResult.
        Navigator.navigate(this, "/feed/search", requestCode = 1001)
    }

    private fun onExitDialogEvent(event: ViewEvent<*>?) {
        if (event?.contentIfNotHandled == null) return
        hideKeyboard(binding.root)
        showExitDialog()
    }

    /**
     * RESULT_OK tells the opening screen that a post was sent before this screen closes.
     */
    private fun onPostSucceeded(event: ViewEvent<*>?) {
        if (event?.contentIfNotHandled == null) return
        setResult(Activity.RESULT_OK)
        closeActivity()
    }

    /**
     * Confirming finishes the activity and discards the draft; cancelling, tapping outside or
     * pressing back only dismisses the dialog.
     */
    private fun showExitDialog() {
        val sDialog = SelectDialog.Builder
                .create(this, getString(R.string.business_need_post_exit))
        SelectDialog.Builder.setListener(object : SelectDialog.Builder.SelectDialogListener {
            override fun onConfirm(view: View) {
                finish()
            }

            override fun onCancel(view: View) {
                sDialog.dismiss()
            }
        })
        sDialog.setCanceledOnTouchOutside(true)
        sDialog.setCancelable(true)
        DialogUtil.setupDialog(this, sDialog)
        sDialog.show()
    }

    /**
     * Hands the view model to the layout so its binding expressions can read it.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        binding.viewModel = (viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolBar?.let {
            AppUtil.focusView(it)
        }
        viewModel.loadTypes()
    }

    /**
     * The keyboard is hidden whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.root)
    }

    /**
     * The title is set here but stays hidden until the scroll listener in initView passes the
     * threshold.
     */
    private fun initToolBar() {
        toolBar?.setCenterText(getString(R.string.business_need_post_title))
        toolBar?.setCenterVisibility(View.GONE)
    }
}
