/*
 * Shows the user's door-support rows (key cards and facial recognition) in a list, using a view
 * model, a list adapter and a facial-data dialog. The view model's LiveData, observed in preInit,
 * drives the screen: new rows go to the adapter, a new verify status is stored in the adapter, and
 * a user image with a URL opens the facial-data dialog. The adapter reports taps on the face
 * switch back through faceConfirmListener: a checked switch asks the view model for photo
 * authorization, and an unchecked one opens the face welcome route. The card status passed in the
 * intent seeds the view model before the status is fetched.
 */
package com.bralanix.keycard.support

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardActivityDoorSupportListBinding
import com.bralanix.keycard.model.DoorSupportItemModel
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.dialog.FacialDataConfirmDialog
import com.bralanix.widgets.utils.loadImage

@Route(path = "/keyCardV2/doorSupportList")
class DoorSupportListActivity : BaseAppActivity() {

    private var binding: KeyCardActivityDoorSupportListBinding? = null
    private var adapter: DoorSupportListAdapter? = null
    /**
     * Face image size in pixels, read in initData and used as both width and height when the
     * dialog loads the user's face image.
     */
    private var imageSize: Int = 0
    private val viewModel by lazy { ViewModelProvider(this)[DoorSupportListViewModel::class.java] }

    /**
     * Attaches whatever adapter is held at call time, so setupContentView must have created the
     * adapter first or the list gets none.
     */
    private fun setUpRecyclerView() {
        val margin = resources.getDimensionPixelSize(R.dimen.keycard_door_item_margin)
        binding?.rvDoorList?.apply {
            // With no animator, the notifyDataSetChanged calls from setItems redraw the rows
            // without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@DoorSupportListActivity.adapter
            addItemDecoration(createItemDecoration(margin))
        }
    }

    /**
     * Every row gets left, right and top margins of the given size, and only the last row also
     * gets a bottom margin, so the gap between rows is a single margin.
     */
    private fun createItemDecoration(margin: Int): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // only the last item gets a bottom margin
                val size = adapter?.itemCount?.minus(1) ?: 0
                if (parent.getChildAdapterPosition(view) == size) {
                    outRect.bottom = margin
                }
                outRect.left = margin
                outRect.right = margin
                outRect.top = margin
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Builds and shows the facial-data dialog for the given image URL, unless the activity is
     * finishing.
     */
    private fun showFaceDataDialog(imageUrl: String) {
        if (isFinishing) return
        // Cancel asks the view model to cancel face recognition; confirm does nothing; image
        // loading uses the face placeholder both while loading and on error.
        val listener = object : FacialDataConfirmDialog.DialogListener {

            override fun onCancel(view: View) {
                viewModel.cancelUserFaceRecognition()
            }

            override fun onLoadImage(imageView: ImageView, imageUrl: String) {
                val placeholder = ContextCompat.getDrawable(
                    this@DoorSupportListActivity,
                    R.drawable.keycard_face_placeholder
                )
                imageView.loadImage(
                    imageUrl,
                    2,
                    height = imageSize,
                    width = imageSize,
                    placeholder = placeholder,
                    errorDrawable = placeholder
                )
            }

            override fun onConfirm(view: View) {
                // no-op
            }
        }
        val dialog = FacialDataConfirmDialog.Builder()
            .setImageUrl(imageUrl)
            .setListener(listener)
            .setDescription(getString(R.string.keycard_not_now))
            .setButtonText(getString(R.string.keycard_deauthorize))
            .setTitle(getString(R.string.keycard_facial_data_title) + "\n" + getString(R.string.keycard_facial_data_message))
            .create(this)

        // The dialog can't be closed by an outside touch or the back key, so the user must pick
        // one of its buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        DialogUtil.setupDialog(this, dialog)
        dialog.show()
    }

    /**
     * An empty list is ignored, so the rows already shown stay on screen.
     */
    private fun onDoorListChanged(items: List<DoorSupportItemModel>) {
        if (items.size > 0) {
            adapter?.setItems(items)
        }
    }

    /**
     * The dialog opens only when the image bean carries a non-null URL.
     */
    private fun onUserImageChanged(userImageBean: KeyCardUserImageBean) {
        val imageUrl = userImageBean.imageUrl
        imageUrl?.let { showFaceDataDialog(imageUrl) }
    }

    /**
     * Only stores the status in the adapter; the status is read later when the user taps the
     * activate button.
     */
    private fun onVerifyStatusChanged(verifyBean: KeyCardVerifyUserStatusBean) {
        adapter?.setUserStatus(verifyBean)
    }

    override fun getContentView(): View? {
        binding = KeyCardActivityDoorSupportListBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * A new intent only triggers a fresh status request; its extras are not read again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.getUserKeyCardStatus()
    }

    override fun setupContentView(savedInstanceState: Bundle?) {
        super.setupContentView(savedInstanceState)
        // Seeds the view model with the card status from the "cardStatus" extra, which may be null
        // when the extra is missing.
        viewModel.setUserKeyCardStatus(intent?.extras?.getParcelable("cardStatus"))
        binding?.toolBar?.apply {
            setCenterBold(true)
            setCenterText(getString(R.string.me_keycard))
            setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
            setLeftOnClickListener { onBackClick(it) }
        }
        adapter = DoorSupportListAdapter().apply {
            // isConfirm is the switch's checked state when tapped, and verifyStatus is the face
            // status bound to that row.
            faceConfirmListener = { isConfirm, verifyStatus ->
                if (isConfirm) {
                    viewModel.getUserPhotoAuthorization()
                } else {
                    // The face welcome screen receives the current face status under
                    // "bundle_data".
                    val bundle = Bundle()
                    bundle.putString("bundle_data", verifyStatus)
                    Navigator.navigate(this@DoorSupportListActivity, "/keyCardV2/welcomeFace", bundle)
                }
            }
        }
    }

    /**
     * Registers the three observers tied to this activity's lifecycle, so the handlers run only
     * while the activity is active and stop when it is destroyed.
     */
    override fun preInit() {
        super.preInit()
        viewModel.getSupportItems().observe(this) { items ->
            onDoorListChanged(items)
        }
        viewModel.getUserImageLive().observe(this) { userImage ->
            onUserImageChanged(userImage)
        }
        viewModel.getUserKeyCardStatusLive().observe(this) { verifyStatus ->
            onVerifyStatusChanged(verifyStatus)
        }
    }

    /**
     * Requests the key-card status, then attaches the list, then reads the image size used later
     * by the dialog.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getUserKeyCardStatus()
        setUpRecyclerView()
        imageSize = resources.getDimensionPixelSize(R.dimen.keycard_face_image_size)
    }
}
