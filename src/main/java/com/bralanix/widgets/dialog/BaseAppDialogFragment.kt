/*
 * Provides a data-binding base for dialog fragments. onCreate applies the no-title
 * AppDialogFragment style, and onCreateView inflates the subclass layout into binding.
 * onViewCreated then runs beforeInitViews, initViews and initListeners in that order before making
 * the navigation bar white. onStart applies the stored dim amount to the dialog window each time
 * the fragment starts. The window helpers act through dialog and do nothing while it is null.
 */
package com.bralanix.widgets.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.widgets.R

abstract class BaseAppDialogFragment<SV : ViewDataBinding> : AppCompatDialogFragment() {
  private val logTag = javaClass.simpleName

  /**
   * Assigned in onCreateView, so subclasses can use it from beforeInitViews onward but not
   * earlier.
   */
  protected lateinit var binding : SV

  /**
   * Copied into the window attributes on every onStart.
   */
  private var dimAmount = 0.4f

  abstract fun hasNoTitle() : Boolean

  abstract fun getLayoutResId(): Int

  abstract fun initViews()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.AppDialogFragment)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    if (hasNoTitle()) {
      dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
    // Lets LiveData used in the layout be observed for as long as this fragment is started.
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the immersion bar state set up in onViewCreated and setDialogGravity.
    ImmersionBar.destroy(this)
  }

  override fun onStart() {
    super.onStart()

    // The attributes are changed and then assigned back, because the window only applies new
    // attributes when they are set again.
    val params = dialog?.window?.attributes
    params?.dimAmount = dimAmount

    val window = dialog?.window
    window?.attributes = params
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    beforeInitViews()
    initViews()
    initListeners()
    ImmersionBar.with(this)?.navigationBarColor(android.R.color.white)?.init()
  }

  open fun beforeInitViews() {

  }

  open fun initListeners() {

  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      // Removing first lets an instance that is already added be shown again, where a second plain
      // add would throw.
      manager.beginTransaction().remove(this).commit()
      val ft = manager.beginTransaction()
      ft.add(this, tag)

      ft.commit()
    } catch (e: Exception) {
      // Failures such as committing after state is saved are only logged, so the dialog then does
      // not appear.
      Log.e(logTag, e.message ?: "")
    }

  }

  fun isDialogShowing() = dialog?.isShowing == true

  fun setCanceledOnTouchOutside(ifCancel: Boolean) {
    dialog?.setCanceledOnTouchOutside(ifCancel)
  }

  fun setDialogGravity(gravity: Int) {
    val window = dialog?.window

    val windowParams = window?.attributes
    windowParams?.gravity = gravity
    // Any gravity also forces full width and content height; Gravity.BOTTOM, for example, gives a
    // full-width panel along the bottom edge.
    windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
    windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

    window?.attributes = windowParams
    // Bottom dialogs keep the white navigation bar set in onViewCreated, while every other gravity
    // makes it transparent.
    if (gravity != Gravity.BOTTOM) {
      ImmersionBar.with(this)?.transparentNavigationBar()?.init()
    }
  }

  fun setWindowPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val window = dialog?.window

    // ColorDrawable(0) is fully transparent, so the padding around the decor view shows no dialog
    // background.
    window?.setBackgroundDrawable(ColorDrawable(0))
    val view = window?.decorView
    view?.setPadding(left, top, right, bottom)
  }

}
