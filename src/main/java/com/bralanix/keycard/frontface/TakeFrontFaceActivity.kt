/*
 * Shows a live front-camera preview behind a square face frame, and moves to the next step once
 * capture finishes. Layout sizes come from the screen's height-to-width ratio, with a compact
 * variant for screens no taller than 16:9. The camera, surface holder and preview flags live on
 * the view model, so this activity and the view model share that state. The camera is opened and
 * configured only after the surface exists and permissions are granted, and it is released when
 * the surface is destroyed. The view model's finish event chooses between the result screen and a
 * success dialog.
 */
package com.bralanix.keycard.frontface

import android.Manifest
import android.hardware.Camera
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityTakeFrontFaceBinding
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.widgets.dialog.FacialDataSuccessDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.setLayoutSize

@Route(path = "/keyCardV2/takeFrontFace")
class TakeFrontFaceActivity : BaseDataBindingActivity<ActivityTakeFrontFaceBinding, TakeFrontFaceViewModel>(), SurfaceHolder.Callback {
    /**
     * Sizes are in pixels, and screenRatio is height divided by width; 1080x2340 gives 2.167 and
     * the tall layout, while an exact 16:9 screen of 1080x1920 gives 1.7777, which is below 1.778f
     * and so gets the compact layout.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var screenRatio = 0f
    /**
     * Read from the intent in bindViewModel; when null, a finished capture shows the success
     * dialog instead of the result screen.
     */
    private var keycardBean: KeycardRequestBean? = null

    override val layoutId: Int get() = R.layout.activity_take_front_face

    override fun bindViewModel() {
        super.bindViewModel()
        screenWidth = DeviceUtil.getScreenWidth(application)
        screenHeight = DeviceUtil.getScreenHeight(application)
        val screenStatusBarHeight = DeviceUtil.getStatusBarHeight(application)
        val topViewHeight = resources.getDimensionPixelSize(R.dimen.j)
        val compactTopViewHeight = resources.getDimensionPixelSize(R.dimen.h)
        val faceMargin = resources.getDimensionPixelSize(R.dimen.m)
        val bottomViewHeight = resources.getDimensionPixelSize(R.dimen.k)
        val toolbarHeight = resources.getDimensionPixelSize(R.dimen.i)
        val compactToolbarHeight = resources.getDimensionPixelSize(R.dimen.n)
        // The face frame is a square as wide as the screen minus both side margins, e.g. 1080 - 2
        // * 48 = 984 px.
        val faceWidth = screenWidth - faceMargin * 2
        screenRatio = screenHeight.toFloat() / screenWidth.toFloat()
        // The nullable cast yields null when the extra is missing, but an extra of another type
        // throws ClassCastException.
        keycardBean = intent?.getSerializableExtra("bundle_keycard_bean") as KeycardRequestBean?
        val layoutParams = binding.face.layoutParams as RelativeLayout.LayoutParams
        binding.topView.setLayoutSize(screenWidth, screenStatusBarHeight)
        binding.face.setLayoutSize(faceWidth, faceWidth)
        // 1.778 is the 16:9 aspect ratio; shorter screens get the compact layout
        if (screenRatio < 1.778f) {
            // The description's top padding stacks the top margin, the face square and the toolbar
            // height, so the text starts below the frame.
            binding.desc.setPadding(0, faceWidth + compactTopViewHeight + compactToolbarHeight, 0, 0)
            binding.tvDesc.setPadding(0, compactToolbarHeight, 0, 0)
            binding.bottomView.setLayoutSize(screenWidth, compactToolbarHeight)
            layoutParams.topMargin = compactTopViewHeight
        } else {
            binding.desc.setPadding(0, faceWidth + topViewHeight + toolbarHeight, 0, 0)
            binding.tvDesc.setPadding(0, toolbarHeight, 0, 0)
            binding.bottomView.setLayoutSize(screenWidth, bottomViewHeight)
            layoutParams.topMargin = topViewHeight
        }
        // Assigning the edited params back makes the frame re-layout with the new top margin.
        binding.face.layoutParams = layoutParams
        viewModel.surfaceHolder = binding.preview.holder
        // Registering this activity is what makes surfaceCreated open the camera, so the preview
        // starts only after this line.
        viewModel.surfaceHolder?.addCallback(this)
        viewModel.surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        adjustTitleLayout()
        binding.toolBar.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        binding.toolBar.setOnClickListener {
            onToolbarClick(it)
        }
        viewModel.finishEvent.observe(this) {
            onViewEvent(it)
        }
        // Permissions are asked again on each tap; if they are denied, the toast shows first and
        // app settings open 700 ms later unless the activity is already finishing.
        binding.ivTakeFace.clickWithTrigger {
            requestPermission({
                this.viewModel.triggerAutoFocus(this.binding.ivTakeFace)
            }, {
                ToastUtil.getInstance().showToast(this, getString(R.string.keycard_permission_denied), Toast.LENGTH_LONG)
                binding.ivTakeFace.postDelayed({
                    if (!isFinishing) {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }, 700L)
            })
        }
    }

    private fun onToolbarClick(view: View) {
        this.closeActivity()
    }

    /**
     * The comparison with true makes a null event or null content do nothing.
     */
    private fun onViewEvent(event: ViewEvent<Boolean>?) {
        if (event?.getContentIfNotHandled() == true) {
            val bean = keycardBean
            if (bean != null) {
                val bundle = Bundle().apply {
                    this.putSerializable("bundle_keycard_bean", bean)
                }
                // The same request bean is passed on to the result screen under the key it arrived
                // with.
                Navigator.navigate(this.applicationContext, "/keyCardV2/showResult", bundle)
            } else {
                this.showSuccessDialog()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // keycardBean is set in bindViewModel, so it is non-null here only if the base class has
        // already run bindViewModel inside super.onCreate.
        viewModel.showTipForRequest(keycardBean)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // No deny handler is passed here, so a refusal at surface creation leaves the preview
        // black until the capture button asks again.
        requestPermission({
            this.openCamera()
            // configureCamera returns early when no camera is open, so openCamera must run first.
            this.configureCamera()
        })
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        viewModel.releaseCamera()
    }

    /**
     * Rounds the input to the nearest multiple of 90 with (degrees + 45) / 90 * 90, and passes -1
     * through unchanged. For a front-facing orientation of 270 and an input of 90, the result is
     * (270 - 90 + 360) % 360 = 180. Inputs from configureCamera are already multiples of 90, so
     * the rounding leaves them unchanged.
     */
    private fun getPreviewRotation(currentRotation: Int): Int {
        if (currentRotation == -1) {
            return currentRotation
        }

        var degrees = currentRotation
        var info = Camera.CameraInfo()
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info)
        degrees = (degrees + 45) / 90 * 90
        var result = 0
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation - degrees + 360) % 360
        } else {
            result = (info.orientation + degrees) % 360
        }
        return result
    }

    private fun adjustTitleLayout() {
        val titleView = binding.tvTitle
        // The listener waits for the first layout so that lineCount is known, and it removes
        // itself so it runs only once.
        titleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val titleView: TextView = titleView
                titleView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val bigPadding = resources.getDimensionPixelSize(R.dimen.i)
                val smallPadding = resources.getDimensionPixelSize(R.dimen.l)
                // One line gets the large padding at 24sp; wrapped titles shrink to the small
                // padding at 20sp only on compact screens.
                if (titleView.lineCount == 1) {
                    titleView.setPadding(0, bigPadding, 0, 0)
                    titleView.textSize = 24f
                } else {
                    if (screenRatio < 1.778f) {
                        titleView.setPadding(0, smallPadding, 0, 0)
                        titleView.textSize = 20f
                    } else {
                        titleView.setPadding(0, bigPadding, 0, 0)
                        titleView.textSize = 24f
                    }
                }
            }
        })
    }

    /**
     * onGranted runs only when every listed permission is granted, and any refusal goes to onDeny
     * if one was given.
     */
    private fun requestPermission(onAllow: () -> Unit, onDeny: (() -> Unit)? = null) {
        PermissionUtils.permission(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                onAllow.invoke()
            }

            override fun onDenied() {
                onDeny?.invoke()
            }
        }).request()
    }

    private fun openCamera() {
        try {
            if (viewModel.camera == null) {
                // A RuntimeException from Camera.open is printed and leaves camera null, so
                // configureCamera then does nothing.
                viewModel.camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        viewModel.camera?.setPreviewDisplay(viewModel.surfaceHolder)
    }

    private fun configureCamera() {
        var camera = viewModel.camera ?: return
        try {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo)

            val rotation = windowManager.defaultDisplay.rotation
            var degrees = 0
            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }

            var result = 0
            // The front branch mirrors the angle: an orientation of 270 with rotation 0 gives (270
            // + 0) % 360 = 270, then (360 - 270) % 360 = 90. The other branch, with an orientation
            // of 90 and a rotation of 90, gives (90 - 90 + 360) % 360 = 0.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + degrees) % 360
                result = (360 - result) % 360
            } else {
                result = (cameraInfo.orientation - degrees + 360) % 360
            }
            viewModel.camera?.setDisplayOrientation(result)

            val params = camera.parameters
            params.setRotation(getPreviewRotation(degrees))

            // On screens taller than 16:9, the preview height becomes about 1.78 times the width;
            // for a width of 1080, extraHeight is 1922 - 1080 = 842, giving 1922 px.
            if (screenRatio > 1.778f) {
                var extraHeight = (screenWidth * 1.78).toInt() - screenWidth
                binding.preview.setLayoutSize(screenWidth, extraHeight + screenWidth)
            }

            // The first supported preview size is used, and the picture size is set to match only
            // when that exact width and height also appear among the supported picture sizes.
            val pieces = params.supportedPreviewSizes?.get(0)
            pieces?.let {
                params.setPreviewSize(it.width, it.height)
                if (params.supportedPictureSizes?.contains(it) == true) {
                    params.setPictureSize(it.width, it.height)
                }
            }
            // Parameters must be applied before startPreview, and the face listener must be set
            // before startFaceDetection. isPreviewing becomes true only if every step succeeds;
            // any exception is printed and leaves it unchanged.
            viewModel.camera?.parameters = params
            viewModel.camera?.let {
                it.setFaceDetectionListener(object : Camera.FaceDetectionListener {
                    override fun onFaceDetection(faces: Array<out Camera.Face>, camera: Camera?) {
                        onFaceDetected(faces, camera)
                    }
                })
                it.startPreview()
                it.startFaceDetection()
                viewModel.isPreviewing = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onFaceDetected(faces: Array<out Camera.Face>, camera: Camera?) {
        // Exactly one face counts as detected; zero faces or several faces reset the flag on each
        // callback.
        if (faces.size == 1) {
            viewModel.faceDetected = true
        } else {
            viewModel.faceDetected = false
        }
    }


    private fun showSuccessDialog() {
        // Confirming the dialog opens the door support list using the application context.
        ShowDialog.showFacialDataSuccess(this, false, object : FacialDataSuccessDialog.DialogListener {
            override fun onConfirm(data: View) {
                Navigator.navigate(this@TakeFrontFaceActivity.application, "/keyCardV2/doorSupportList")
            }
        })
    }

    override fun initView() {
        // Binds the view model to the layout so its fields drive the views.
        binding.setModel(viewModel)
    }
}
