/*
 * Runs the compose screen for a feed post made of text, up to nine pictures and @mentions, acting
 * as the view side of PostFeedViewModel. The screen observes the view model's picture list to
 * redraw the grid and switch the publish button on or off, and observes its one-shot events to
 * open the photo picker (request 1000) or the user search (request 1001). Results from both come
 * back through onActivityResult, either into the view model or into the text field. Publishing
 * turns the field's mention ranges into marked text and passes it to viewModel.publish.
 */
package com.app.feed.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.R
import com.app.feed.databinding.ActivityPostFeedBinding
import com.app.feed.mention.SearchAtActivity
import com.app.feed.picture.PhotoViewPagerActivity
import com.blankj.utilcode.util.PermissionUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.FeedAtUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView
import com.bralanix.widgets.utils.ImageUtil

@Route(path = "/feed/post")
class PostFeedActivity : BaseDataBindingActivity<ActivityPostFeedBinding, PostFeedViewModel>() {

    private enum class FeedType {
        FEED,
        BUSINESS
    }

    override val layoutId: Int = R.layout.activity_post_feed

    private fun readIntentType() {
        // The type extra is read but its value is not used
        intent?.getIntExtra("type", 0)
    }

    private fun initViews() {
        viewModel.setFeedType("DEFAULT")
        applyFeedType(FeedType.FEED)
        toolBar?.setRightText(R.string.s)
        toolBar?.setRightTitleColor(ContextCompat.getColor(this,R.color.b))
        toolBar?.setRightOnClickListener { onPublishClick(it) }
        // The publish button's colour follows publishEnabled, and a null value is treated as
        // disabled.
        viewModel.getPublishEnabled().observe(this, Observer { enabled ->
            toolBar?.setRightTextColor(enabled ?: false)
        })

        viewModel.getPictures().observe(this, Observer {
            it?.let {
                binding.mRecyclerView.setDisplayViewSize(it.size)
                binding.mRecyclerView.setPictures(it.toMutableList())
                // An empty grid disables publishing only when the text is also empty; an empty
                // grid with text leaves the current state unchanged. Any picture always enables
                // publishing, even with no text.
                if (it.isEmpty()) {
                    if (binding.etMsg.text.toString().isEmpty()) {
                        viewModel.getPublishEnabled().value = false
                    }
                } else {
                    viewModel.getPublishEnabled().value = true
                }
                resizeEditText()
            }
        })

        // The picker opens only when getContentIfNotHandled yields the remaining picture count;
        // the count becomes the picker's limit.
        viewModel.getPickPhotosEvent().observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { remain ->
                pickPhotos(remain)
            }
        })
        viewModel.getOpenSearchEvent().observe(this, Observer {
            openSearchAt()
        })
        viewModel.getInsertAtEvent().observe(this, Observer {
            val editable = binding.etMsg.text ?: return@Observer
            // The selection ends may come in either order; replaceSelectionWithAt sorts them
            // before replacing the selected text with "@".
            viewModel.replaceSelectionWithAt(editable, binding.etMsg.selectionStart, binding.etMsg.selectionEnd)
        })
        binding.mRecyclerView.setGridPictureListener(object : GridRecyclerView.GridPictureListener {
            override fun showPictureClick(pictures: ArrayList<GridPictureItem>, position: Int) {
                val bundle = Bundle().apply {
                    putSerializable("pictures", pictures)
                    putInt("position", position)
                }
                startPhotoViewPager(bundle)
            }
        })
        binding.mRecyclerView.setGridDeleteListener(object : GridRecyclerView.GridDeleteListener {
            override fun onDeleteClick(gridPictureItem: GridPictureItem) {
                // The view model removes the item and republishes the list, and the pictures
                // observer then redraws the grid.
                viewModel.removePicture(gridPictureItem)
            }
        })
        binding.etMsg.hint = resources.getString(R.string.v)
    }

    private fun resizeEditText(): Unit {
        // The width is the screen width minus the dimension counted once for each side. For
        // example, 1080 px minus 2 × 32 px gives 1016 px, with the height left to wrap the
        // content.
        val editWidth = ScreenUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.b) * 2
        ImageUtil.setViewSize(binding.etMsg, editWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun applyFeedType(type: FeedType) {
        when (type) {
            FeedType.FEED -> {
                binding.tvOnDemand.visibility = View.GONE
                binding.etMsg.hint = resources.getString(R.string.v)
                viewModel.setFeedType("DEFAULT")
            }
            else -> {
            }
        }
    }

    private fun pickPhotos(remain: Int) {
        // The keyboard is hidden before the permission request and the picker cover the screen.
        AppUtil.hideSoftInput(this)
        this.requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
            override fun onPermissionGranted() {
                PhotoPickerIntent(this@PostFeedActivity).apply {
                    setSource("FEED")
                    setPhotoCount(remain)
                    startActivityForResult(this, 1000)
                }
            }

            // When the permissions are refused, the app's system settings page opens and a long
            // toast is shown instead of the picker.
            override fun onPermissionDenied() {
                PermissionUtils.launchAppDetailsSettings()
                ToastUtil.getInstance().showToast(this@PostFeedActivity, getString(R.string.z), Toast.LENGTH_LONG)
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun startPhotoViewPager(bundle: Bundle) {
        startActivity(Intent(this, PhotoViewPagerActivity::class.java).apply { putExtras(bundle) })
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    private fun onPublishClick(view: View) {
        binding.apply {
            // The field's mention ranges are combined with its plain text, so the published
            // content carries the mentions added through addMention.
            val content = FeedAtUtil.addMentionMarkers(etMsg.getmRangeArrayList(), etMsg.text.toString())
            this@PostFeedActivity.viewModel.publish(content)
        }
    }

    private fun openSearchAt() {
        startActivityForResult(Intent(this, SearchAtActivity::class.java), 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is dropped for both requests, so a cancelled picker adds
        // nothing and a cancelled search leaves the keyboard alone.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1000 -> {
                viewModel.addPhotos(data?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS"))
            }
            1001 -> {
                val model = data?.getParcelableExtra<UserBean>("FEED_SEARCH_AT_MODEL")
                val nickName = model?.nickName
                // The mention is inserted only when the chosen user has both a non-empty nickname
                // and a non-empty id. The keyboard is brought back in either case so typing can go
                // on.
                if (!nickName.isNullOrEmpty()) {
                    val userId = model?.id
                    if (!userId.isNullOrEmpty()) {
                        binding.etMsg.addMention(nickName, userId)
                    }
                }
                AppUtil.toggleSoftInputDelayed(this, binding.etMsg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews uses binding and viewModel, so it runs only after super.onCreate has returned.
        readIntentType()
        initViews()
    }
}
