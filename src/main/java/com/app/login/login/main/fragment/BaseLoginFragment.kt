/*
 * Shared base for the login screens. On view creation it takes the login view model from the
 * activity, then runs the screen's initView, the event observers and the screen's binding. The
 * observers turn one-shot view model events into navigation or a back step. The keyboard listener
 * switches a blur on the hosting LoginActivity while the soft keyboard is open.
 */
package com.app.login.login.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.app.login.login.main.LoginActivity
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.SoftKeyboardStateHelper

abstract class BaseLoginFragment<SV : ViewDataBinding> :
    BaseDataBindingFragment<SV, LoginViewModel>() {

    protected fun observeViewModel() {
        // Each event acts once: its content is read while it is still unhandled, then it is
        // marked, so a later delivery of the same event is skipped.
        viewModel.getLoginBundleEvent().observe(viewLifecycleOwner) { event ->
            if (event.isNotHandled) {
                Navigator.navigate(requireActivity(), "/login/code", event.contentIfNotHandled)
                event.markHandled()
            }
        }

        viewModel.getPasswordLoginEvent().observe(viewLifecycleOwner) { event ->
            if (event.isNotHandled) {
                // The password is cleared before going back, so it is not left in the view model
                // that the other login screens share.
                viewModel.setEmailLoginPassword("")
                event.markHandled()
                activity?.onBackPressed()
            }
        }

        viewModel.getVerifyCodeEvent().observe(viewLifecycleOwner) { event ->
            activity?.let {
                // If no activity is attached, the event stays unhandled.
                if (event.isNotHandled) {
                    event.markHandled()
                    Navigator.navigate(it, "/login/country", requestCode = 1)
                }
            }
        }
    }

    protected fun observeKeyboard(activityRootView: View) {
        SoftKeyboardStateHelper(activityRootView).addListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onKeyboardOpened(keyboardHeightInPx: Int) {
                activity?.let {
                    (it as LoginActivity).setBlurEnabled(true)
                    binding.executePendingBindings()
                }
            }

            override fun onKeyboardClosed() {
                activity?.let { (it as LoginActivity).setBlurEnabled(false) }
            }
        })
    }

    /** Hands the shared view model to the binding; each screen binds its own layout. */
    protected abstract fun bindViewModel()

    // The login view model is shared by all login fragments through the hosting activity.
    override fun <VM : ViewModel> createViewModel(fragment: Fragment, modelClass: Class<VM>): VM {
        return ViewModelProviders.of(requireActivity()).get(modelClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel is set before initView because subclass initView code reads it, and
        // bindViewModel runs last, once the observers are in place.
        viewModel = createViewModel(this, LoginViewModel::class.java)
        initView()
        observeViewModel()
        bindViewModel()
    }
}
