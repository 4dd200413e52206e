/*
 * Drives the login form fragment. In onViewCreated it feeds the view model NFC data from its
 * arguments and from an Rx stream, and values posted on the activity-shared FragmentViewModel. It
 * also turns the view model's events into scanning, country, code and web navigation. A QR scan
 * result returns through onActivityResult. If it contains "jwt=", it is joined to the application
 * base URL and passed to scanLogin. Arguments come from newInstance, and the NFC subscription
 * lives from onViewCreated to onDestroyView.
 */
package com.app.login.login.main.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.app.login.R
import com.app.login.databinding.FragmentLoginBinding
import com.app.login.login.main.FragmentViewModel
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.zxing.MipcaActivityCapture
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 描述：登陆
 */
class LoginFragment : BaseDataBindingFragment<FragmentLoginBinding, LoginViewModel>() {

    /**
     * Kept so a re-created view can drop the earlier subscription and onDestroyView can release
     * it.
     */
    private var nfcDisposable: Disposable? = null

    /**
     * Comes from this fragment's own ViewModel store, not the activity's.
     */
    private val rxViewModel: RxViewModel by lazy<RxViewModel> {
        ViewModelProviders.of(this).get(RxViewModel::class.java)
    }

    /**
     * Comes from the activity's store, so values posted by anything sharing the activity reach
     * this fragment. It stays null if first read while detached.
     */
    private val fragmentViewModel: FragmentViewModel? by lazy<FragmentViewModel?> {
        activity?.run { createViewModel(this, FragmentViewModel::class.java) }
    }

    /**
     * The cast throws if the fragment is detached or the application is not a
     * ComponentApplication.
     */
    val app: ComponentApplication by lazy<ComponentApplication> {
        activity?.application as ComponentApplication
    }

    private fun observeViewModels() {
        // Argument NFC data is applied before any value from the stream below.
        arguments?.let {
            viewModel.setNfcData(it.getString("nfc_data_bundle"))
        }
        // Disposing first keeps a single active subscription when the view is re-created.
        nfcDisposable?.dispose()
        // Only String items are forwarded; other items are ignored.
        nfcDisposable = rxViewModel.toObservable("nfc_data").subscribe(Consumer { it ->
            if (it is String) {
                viewModel.setNfcData(it)
            }
        })

        arguments?.let {
            // Must be set before the branch below, which chooses events by it. Other values
            // register only the country observer.
            viewModel.loginType = it.getString("loginType")
        }

        fragmentViewModel?.apply {
            // Observers tied to viewLifecycleOwner are dropped with the view and re-added on the
            // next onViewCreated. A non-String payload makes the cast throw.
            countryCodeEvent.observe(viewLifecycleOwner, Observer {
                viewModel.countryCode = it as String
                viewModel.countryCodeLive.postValue(viewModel.countryCode.toString())
            })

            if (viewModel.loginType == "APP_MOBILE") {
                mobileEvent.observe(viewLifecycleOwner, Observer {
                    viewModel.accountLive.postValue(it as String)
                })
                // In mobile login, the login-code event also carries a country code and overwrites
                // the current one.
                loginCodeEvent.observe(viewLifecycleOwner, Observer {
                    viewModel.countryCode = it as String
                    viewModel.countryCodeLive.postValue(it.toString())
                })
            } else if (viewModel.loginType == "APP_EMAIL") {
                emailEvent.observe(viewLifecycleOwner, Observer {
                    viewModel.accountLive.postValue(it as String)
                })
            }
        }

        // The payload is unused. With storage and camera permission the scanner opens under
        // request code 101, which onActivityResult handles. The cast throws if the activity is not
        // a CommonActivity.
        viewModel.scanEvent.observe(viewLifecycleOwner, Observer { event ->
            (activity as CommonActivity).performCodeWithPermission(object :
                CommonActivity.PermissionCallback {
                override fun hasPermission() {
                    startActivityForResult(
                        Intent(context, MipcaActivityCapture::class.java),
                        101
                    )
                }

                override fun noPermission() {}
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        })

        // Opens the country picker with request code 1, started from the activity rather than the
        // fragment.
        viewModel.countryEvent.observe(viewLifecycleOwner, Observer { event ->
            activity?.let {
                Navigator.navigate(it, "/login/country", requestCode = 1)
            }
        })

        viewModel.codeEvent.observe(viewLifecycleOwner, Observer<ViewEvent<Bundle>> { event ->
            context?.run {
                // Navigates only when shouldHandle returns true, passing the event's Bundle
                // content along.
                event?.takeIf { it.shouldHandle() }?.let {
                    Navigator.navigate(this, "/login/code", it.content)
                }
            }
        })


        viewModel.webEvent.observe(viewLifecycleOwner, Observer<ViewEvent<Bundle>> { event ->
            context?.run {
                event?.takeIf { it.shouldHandle() }?.let {
                    Navigator.navigate(this, "/web/view", it.content)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            if (requestCode == 101) {
                // A missing or empty result ends handling without feedback.
                var result = data.getStringExtra("result") ?: return
                if (TextUtils.isEmpty(result)) return

                // One leading slash is dropped before joining, e.g. "/a?jwt=1" becomes "a?jwt=1".
                if (result.indexOf("jwt=") != -1) {
                    if (result.startsWith("/")) {
                        result = result.substring(1, result.length)
                    }
                    // view!! requires the result to arrive while the view exists.
                    viewModel.scanLogin(app.baseUrl + result,
                        view!!.findViewById<TextView>(R.id.tv_scan))
                } else {
                    // Any result without "jwt=" shows the scan error toast instead.
                    val error = getString(R.string.login_scan_error)
                    ToastUtil.getInstance().show(activity, error, 1)
                }


            }
        }
    }


    override fun bindViewModel() {
        binding?.viewModel = viewModel
    }

    /**
     * Observers are registered here because they need viewLifecycleOwner, which exists only once
     * the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * With the activity as owner, the same instance is returned to the activity and all its
     * fragments.
     */
    private fun <VM : ViewModel> createViewModel(activity: FragmentActivity, clazz: Class<VM>): VM {
        return ViewModelProviders.of(activity).get(clazz)
    }

    override fun getLayoutId(): Int = R.layout.fragment_login


    /**
     * Pairs with the subscription made in observeViewModels.
     */
    override fun onDestroyView() {
        nfcDisposable?.dispose()
        nfcDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets the two arguments observeViewModels reads: loginType picks the observed events,
         * nfc_data_bundle seeds the NFC data.
         */
        fun newInstance(loginType: String, ndefDataUriId: String): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putString("loginType", loginType)
            bundle.putString("nfc_data_bundle", ndefDataUriId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
