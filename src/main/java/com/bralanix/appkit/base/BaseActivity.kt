/*
 * Base activity that inflates its layout through data binding and then runs subclass setup in a
 * fixed order: content view and binding, then initViews, then initData. Closing goes through
 * closeActivity, which hides the soft keyboard before finishing. Back presses and finishWithResult
 * both route through it, so one override changes all three paths.
 */
package com.bralanix.appkit.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AppUtil

abstract class BaseActivity<SV : ViewDataBinding> : CommonActivity() {

    protected lateinit var binding: SV

    val activity: AppCompatActivity
        get() = this


    protected val rxViewModel: RxViewModel by lazy {
        obtainViewModel(RxViewModel::class.java)
    }

    abstract val layoutId: Int

    abstract fun initViews()

    abstract fun initData()


    override fun onBackPressed() {
        closeActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, layoutId)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        initViews()
        initData()
    }

    fun <VM : ViewModel> obtainViewModel(clazz: Class<VM>): VM {
        return ViewModelProviders.of(this).get(clazz)
    }

    open fun closeActivity() {
        AppUtil.hideSoftInput(activity)
        activity.finish()
    }

    fun finishWithResult(bundle: Bundle, resultCode: Int) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(resultCode, intent)
        closeActivity()
    }

}
