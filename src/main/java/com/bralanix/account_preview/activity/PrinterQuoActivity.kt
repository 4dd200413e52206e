/*
 * Shows two parcelable values from the launching intent through data binding, and the activity
 * closes when the hint image is tapped. After onCreate, a delayed task adds bottom space to the
 * root layout for the navigation bar.
 */
package com.bralanix.account_preview.activity

import android.os.Bundle
import android.view.ViewGroup
import com.bralanix.accountBase.AOBaseActivity
import com.bralanix.accountBase.util.ScreenUtil
import com.bralanix.account_preview.R
import com.bralanix.account_preview.databinding.ActivityPrinterQuoBinding
import com.bralanix.account_preview.viewModels.PrinterVM

class PrinterQuoActivity : AOBaseActivity<PrinterVM, ActivityPrinterQuoBinding>() {
  override fun getLayoutId(): Int = R.layout.activity_printer_quo

  override fun initView() {
    // The "credit_bw" extra goes to creditData and "credit_color" to creditInfo; a missing extra
    // binds null.
    mBinding.creditData = intent?.getParcelableExtra("credit_bw")
    mBinding.creditInfo = intent?.getParcelableExtra("credit_color")
    mBinding.ivHint.setOnClickListener { finish() }
  }

  override fun initViewModel() {
    // PrinterVM is created without a factory, unlike activities that pass VMFactory.
    createViewModel(PrinterVM::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setStatusBarMode(0)
    super.onCreate(savedInstanceState)
    // The bottom margin becomes the navigation bar height plus 16dp. It is applied 500 ms later by
    // updating the view's layout params.
    mBinding.clRoot.postDelayed(
        {
          // The cast requires the root's parent to supply margin layout params.
          val layoutParams = mBinding.clRoot.layoutParams as ViewGroup.MarginLayoutParams

          layoutParams.bottomMargin = ScreenUtil.getNavigationBarHeight() + ScreenUtil.dp2px(16)
          // Reassigning the layout params is what applies the new margin to the view and requests
          // a new layout.
          mBinding.clRoot.layoutParams = layoutParams
        },
        500
    )
  }
}
