/*
 * Gates router navigation behind module terms-and-conditions agreements.
 * checkModuleTermsAndConditions asks the view model whether the given agreement type still needs
 * consent. If it does, it fetches the terms and shows the matching dialog, whose confirm callback
 * signs the agreement and then forwards the postcard. Otherwise it forwards at once.
 * Pass-agreement routes go straight to Navigator, while mall-agreement routes pass through
 * routeToMallHome, which checks the postcard's bundle name and city before navigating with the
 * postcard's path, extras and flags.
 */
package com.bralanix.appkit.router

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showPassAgreementDialog
import com.bralanix.appkit.terms.showWeLifeAgreementDialog
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse

object AppInterceptorUtils {

    /**
     * 跳转到mall点击的页面，并判断是否已选择城市
     */
    private fun routeToMallHome(activity: FragmentActivity, postcard: Postcard) {
        // Only the miniapp-mall-home bundle goes through the city lookup; any other target
        // navigates immediately.
        val targetPath = postcard.extras.getString("tars_bundle_name")
        if (targetPath == "miniapp-mall-home") {
            // Any exception thrown inside this block is caught and dropped, and in that case no
            // navigation happens at all.
            runCatching {
                val params = postcard.extras?.getSerializable("tars_bundle_params") as? Map<*, *>
                // The city id is read from the postcard params first and falls back to the value
                // stored under mini_app_userCityUuid; a missing or non-string entry counts as
                // empty.
                var cityUuid = params?.get("cityUuid") as? String ?: ""
                if (cityUuid.isEmpty()) {
                    cityUuid = WWKV.get(
                        "mini_app_userCityUuid",
                        ""
                    ) ?: ""
                }
                if (cityUuid.isEmpty()) {
                    //如果城市为空，同样跳转原地址
                    val bundle = Bundle()
                    bundle.putString(
                        "bundle_from",
                        targetPath
                    )
                    navigate(activity, postcard)
                } else {
                    //如果城市不为空，继续跳转原地址
                    navigate(activity, postcard)
                }
            }
        } else {
            navigate(activity, postcard)
        }
    }

    private fun handlePassAgreement(
        activity: FragmentActivity,
        model: TermsAndConditionsViewModel,
        passAgreement: TermsAndConditionsResponse?,
        postcard: Postcard
    ) {
        activity.showPassAgreementDialog(
            passAgreement?.title,
            passAgreement?.content
        ) {
            // The route opens only when the fetched response and its uuid are both non-null, and
            // the agreement is signed before navigating; otherwise confirming the dialog does
            // nothing further.
            passAgreement?.let {
                passAgreement.uuid?.let { uuid ->
                    model.signAgreement(uuid)
                    Navigator.navigate(
                        activity,
                        postcard.path,
                        postcard.extras,
                        postcard.flags
                    )
                }
            }
        }
    }

    private fun handleMallAgreement(
        activity: FragmentActivity,
        model: TermsAndConditionsViewModel,
        mallAgreement: TermsAndConditionsResponse?,
        postcard: Postcard
    ) {
        activity.showWeLifeAgreementDialog(
            mallAgreement?.title,
            mallAgreement?.content
        ) {
            // Same rule as the pass agreement, but the mall route is forwarded through
            // routeToMallHome, so it still gets the bundle-name and city check.
            mallAgreement?.let {
                mallAgreement.uuid?.let { uuid ->
                    model.signAgreement(uuid)
                    routeToMallHome(activity, postcard)
                }
            }
        }
    }

    /**
     * A null postcard is turned into an empty path with no extras and flags 0 before being handed
     * to Navigator.
     */
    fun navigate(activity: Activity, postcard: Postcard?, fullScreen: Boolean? = false) {
        Navigator.navigate(
            activity,
            postcard?.path ?: "",
            postcard?.extras,
            postcard?.flags ?: 0
        )
    }

    fun checkModuleTermsAndConditions(
        viewModel: TermsAndConditionsViewModel,
        postcard: Postcard,
        type: String
    ) {
        // The callback flag is true when consent is still required. Agreement types other than the
        // pass and mall ones match neither branch below, so they lead to no navigation.
        viewModel.checkAgreementStatus(type) {
            // The activity on top when the callback runs is used, not one passed in by the caller,
            // and it must be a FragmentActivity or this cast throws.
            val nowActivity = ActivityUtils.getTopActivity() as FragmentActivity
            if (it) {
                //需要同意条款：获取条款内容后弹窗
                viewModel.fetchTerms(type) { termsAndConditions ->
                    if (type == TermsAndConditionsType.PASS_AGREEMENT.toString()) {
                        handlePassAgreement(
                            nowActivity,
                            viewModel,
                            termsAndConditions,
                            postcard
                        )
                    } else if (type == TermsAndConditionsType.MALL_AGREEMENT.toString()) {
                        handleMallAgreement(
                            nowActivity,
                            viewModel,
                            termsAndConditions,
                            postcard
                        )
                    }
                }
            } else {
                //无需同意条款，直接跳转
                if (type == TermsAndConditionsType.PASS_AGREEMENT.toString()) {
                    Navigator.navigate(
                        nowActivity,
                        postcard.path,
                        postcard.extras,
                        postcard.flags
                    )
                } else if (type == TermsAndConditionsType.MALL_AGREEMENT.toString()) {
                    routeToMallHome(nowActivity, postcard)
                }
            }
        }
    }
}
