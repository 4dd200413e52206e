/*
 * Shows an account overview screen: it builds its OverviewVM through VMFactory, observes the view
 * model's toast, location-switch and location LiveData, and rebuilds a list of feature rows each
 * time the location model changes. Each row carries its Feature in the view tag, so onClick hands
 * it to onFeatureClicked, which opens an activity or mini-app and logs a click event. The
 * needsRefresh flag is set by the navigation handlers and read in onResume to decide whether to
 * reload members. Location selection is started with request code 1, and onActivityResult passes
 * the chosen uuids back to the view model.
 */
package com.bralanix.account_preview.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.rebound.ui.Util
import com.bralanix.accountBase.AOBaseActivity
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.util.ViewController
import com.bralanix.accountPayments.activity.InvoicesFilterActivity
import com.bralanix.account_preview.R
import com.bralanix.account_preview.databinding.ActivityAccountOverviewNewLayoutBinding
import com.bralanix.account_preview.model.AccountLocationModel
import com.bralanix.account_preview.viewModels.OverviewVM
import com.bralanix.account_preview.viewModels.VMFactory
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlayground
import java.io.Serializable

/**
 * 账户概览页面
 */
@Route(path = "/account/overview/main")
class AccountOverviewActivity : AOBaseActivity<OverviewVM, ActivityAccountOverviewNewLayoutBinding>(), View.OnClickListener {

    /**
     * True means onResume reloads members. It is set true before leaving for the detail page,
     * buying credits or an unknown feature key, and false for location select and in-app-payment.
     */
    private var needsRefresh = false

    /**
     * One feature row. Its key decides destClass and the analytics fields, which init fills in
     * once at construction.
     */
    class Feature(
        val key: String,
        @DrawableRes drawableRes: Int,
        @StringRes val titleRes: Int,
        vm: OverviewVM
    ) {
        /**
         * Assigned only for "in-app-payment", and only that branch of onFeatureClicked reads it.
         * Reading it for any other key throws UninitializedPropertyAccessException.
         */
        lateinit var destClass: Class<*>

        /**
         * These stay empty for "credits-usage", "adyen" and unknown keys, so click events for
         * those log empty feature, object and add_properties values.
         */
        var objectName = ""
            private set
        var featureName = ""
            private set
        var addProperties = ""
            private set

        /** 初始化一些细节  */
        private fun initFeatureDetails() {
            when (key) {
                // 处理 发票
                "in-app-payment" -> {
                    destClass = InvoicesFilterActivity::class.java
                    objectName = "invoice"
                    featureName = "account_overview"
                    addProperties = "{'team': 'billing'}"
                }
                // 处理 credit-history
                "credits-usage" -> {
                }
                // 处理 adyen
                "adyen" -> {
                }
                // 处理 发票
                "fapiao" -> {
                    objectName = "fapiao"
                    featureName = "account_overview"
                    addProperties = "{'team': 'billing'}"
                }
            }
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order. This block must
         * stay below the properties, or their = "" initializers would run afterwards and wipe the
         * values set here.
         */
        init {
            initFeatureDetails()
        }

        companion object
    }


    /**
     * 创建一个feature的ui
     * @param feature Feature
     * @return LinearLayout
     */
    private fun createFeatureView(feature: Feature): LinearLayout {
        // Because it is inflated with a null parent, the root's XML layout_* attributes are
        // ignored, which is why renderFeatures sets the row's layout params itself.
        val root = LayoutInflater.from(this).inflate(R.layout.item_account_feature, null) as LinearLayout
        val name = root.findViewById<TextView>(R.id.tv_feature_name)
        name.setText(feature.titleRes)
        // onClick treats any LinearLayout with a non-null tag as a feature row and casts the tag
        // back to Feature.
        root.tag = feature
        root.setOnClickListener(this)
        return root
    }


    /**
     * @param model AccountLocationModel?
     */
    private fun renderFeatures(model: AccountLocationModel?) {
        // "credits-usage" is always shown. If "adyen" is present it goes directly before it,
        // otherwise at the end. For example, [in-app-payment, adyen, fapiao] becomes
        // [in-app-payment, credits-usage, adyen, fapiao], [fapiao] becomes [fapiao,
        // credits-usage], and null or empty gives [credits-usage]. Each duplicate "adyen" adds
        // another credits-usage.
        val featureMap = buildFeatureMap()
        val features = ArrayList<String>()
        model?.features?.let {
            if (it.isNotEmpty()) {
                if (it.contains("adyen")) {
                    it.forEach { f ->
                        if ("adyen" == f) {
                            features.add("credits-usage")
                            features.add(f)
                        } else {
                            features.add(f)
                        }
                    }
                } else {
                    features.addAll(it)
                    features.add("credits-usage")
                }
            } else {
                features.add("credits-usage")
            }
        } ?: run {
            features.add("credits-usage")
        }

        // Cleared first so repeated location updates replace the rows instead of stacking them.
        binding.llFeatures.removeAllViews()

        // Keys missing from featureMap are skipped. Each shown row gets a divider above it, and
        // one more divider closes the list, so three matched rows give four dividers and none
        // gives one.
        features.forEachIndexed { i, key ->
            val feature = featureMap[key]
            feature?.let {
                val childView = createFeatureView(it)
                // Each row is fixed at 72dp high and fills the width.
                childView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dpToPx(72f, resources)))
                binding.llFeatures.addView(createDivider())
                binding.llFeatures.addView(childView)
            }
        }
        binding.llFeatures.addView(createDivider())
    }

    private fun createDivider(): View {
        val divider = View(this)
        // A 1dp line with 12dp insets on both sides.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dpToPx(1f, resources))
        val margin = Util.dpToPx(12f, resources)
        layoutParams.setMargins(margin, 0, margin, 0)
        divider.setLayoutParams(layoutParams)
        divider.setBackgroundColor(Color.parseColor("#ededed"))
        return divider
    }

    /**
     * 监听 ViewModel的参数改变
     */
    private fun setupObservers() {
        observeToasts()
        observeSwitchLocation()
        observeLocation()
    }

    /**
     * 构建 features 列表
     * @return HashMap<String, Feature>
     */
    private fun buildFeatureMap(): HashMap<String, Feature> {
        // Rebuilt on every render, so a new set of Feature objects is created for each location
        // update.
        val features = HashMap<String, Feature>(8)
        features["in-app-payment"] = Feature("in-app-payment", R.drawable.ic_feature_in_app_payment, R.string.feature_in_app_payment, viewModel)
        features["fapiao"] = Feature("fapiao", R.drawable.ic_feature_fapiao, R.string.feature_fapiao, viewModel)
        features["credits-usage"] = Feature("credits-usage", R.drawable.ic_feature_credits, R.string.feature_credits_usage, viewModel)
        features["adyen"] = Feature("adyen", R.drawable.ic_feature_credits, R.string.feature_adyen, viewModel)
        return features
    }


    /**
     * 显示 Toast
     */
    private fun observeToasts() {
        // A toast is shown for each emitted event, using its value as the message.
        viewModel.toastEvent.observe(this) { event: UserAwareAction<String> ->
            showToast(this, event)
        }
    }

    private fun showToast(activity: AccountOverviewActivity, event: UserAwareAction<String>) {
        val msg = event.value as String?
        ToastUtil.getInstance().showToast(activity, msg, Toast.LENGTH_LONG)
    }

    /**
     * 用户的权限变化
     */
    private fun observeLocation() {
        // Every location emission, including null, re-renders the feature list.
        viewModel.locationLiveData.observe(this) { model: AccountLocationModel? ->
            onLocationChanged(this, model)
        }
    }

    private fun onLocationChanged(activity: AccountOverviewActivity, model: AccountLocationModel?) {
        activity.renderFeatures(model)
    }


    /**
     * 地址变化
     */
    private fun observeSwitchLocation() {
        // The event is asserted non-null, so a null emission throws. openLocationSelect then
        // ignores events whose value is null.
        viewModel.locationsEvent.observe(this) { event ->
            openLocationSelect(this, event!!)
        }
    }

    private fun openLocationSelect(activity: AccountOverviewActivity, event: Action<*>) {
        // With no locations there is no navigation and no analytics event.
        if (event.value == null) return
        val params: HashMap<String, String> = HashMap()
        params["feature"] = "account_overview"
        params["object"] = "switch_location"
        params["screen_name"] = "account_overview"
        params["add_properties"] = "{'team': 'billing'}"
        AnalyticsUtil.logTrackEvent("click", params)
        val intent = Intent(
            activity,
            AccountLocationSelectActivity::class.java
        )
        // The value is cast to Serializable, which throws ClassCastException if the value does not
        // implement it.
        intent.putExtra("locations", event.value as Serializable?)
        // Request code 1 is the code onActivityResult checks for.
        activity.startActivityForResult(intent, 1)
        activity.overridePendingTransition(R.anim.location_select_enter, R.anim.location_select_exit)
        // 从location选择回来，不需要刷新
        activity.needsRefresh = false
    }

    override fun initViews() {
        val context: Context = applicationContext
        // The view model is built with Preferences taken from the application context. onCreate
        // uses viewModel right after super.onCreate.
        initViewModelWithFactory(
            OverviewVM::class.java, VMFactory(
                Preferences.getInstance(context)
            )
        )
    }

    /**
     * 点击 feature 后的跳转
     * @param feature Feature
     */
    private fun onFeatureClicked(feature: Feature) {
        // The destination is chosen by key. Unknown keys only set needsRefresh, and the click
        // event below is logged for every key.
        when (feature.key) {
            //  发票操作流程的切换 Fapiao
            "fapiao" -> {
                val bundle = Bundle()
                bundle.putString(WebConsts.bundleNameKey, "miniapp-fapiao")
                val paramsMap = HashMap<String, String>()
                paramsMap["page"] = "home"
                // Missing view-model values become empty strings, because the map holds non-null
                // Strings.
                paramsMap["companyUuid"] = viewModel.companyUuid ?: ""
                paramsMap["locationUuid"] = viewModel.locationUuid ?: ""
                paramsMap["companyName"] = viewModel.companyName ?: ""
                paramsMap["companyShortCode"] = viewModel.shortCode ?: ""
                bundle.putSerializable(WebConsts.bundleParamsKey, paramsMap)
                Navigator.navigate(this, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 发票处理流程切换  Invoices
            "in-app-payment" -> {
                val intent = Intent(this, feature.destClass)
                intent.putExtra("company_uuid", viewModel.companyUuid)
                intent.putExtra("location_uuid", viewModel.locationUuid)
                // Copying this activity's launch extras after the uuids means any company_uuid or
                // location_uuid in them replaces the values just set.
                intent.putExtras(this.intent)
                //点击这里前往再回来，无需回来刷新，只有改变地址以后才需要刷新
                needsRefresh = false
                intent.putExtras(this.intent)
                startActivity(intent)
            }

            // credits-usage
            "credits-usage" -> {
                val params = HashMap<String, String>()
                params["companyUuid"] = viewModel.companyUuid ?: ""
                params["locationUuid"] = viewModel.locationUuid ?: ""
                // Opens the credit-history mini-app with the two uuids, using empty strings when
                // they are missing.
                startPlayground("miniapp-credit-history", params)
            }
            // Adyen
            "adyen" -> {
                val params = HashMap<String, String>()
                params["page"] = "index"
                params["locationUuid"] = viewModel.locationUuid ?: ""
                params["companyUuid"] = viewModel.companyUuid ?: ""
                startPlayground("miniapp-creditcard", params)

            }
            else -> {
                // 其余的返回时需要刷新
                needsRefresh = true
            }
        }
        // Logged after navigation using the fields that Feature derived from its key.
        val params = HashMap<String, String>()
        params["feature"] = feature.featureName
        params["object"] = feature.objectName
        params["screen_name"] = "account_overview"
        params["add_properties"] = feature.addProperties
        AnalyticsUtil.logTrackEvent("click", params)
    }

    /**  打开 support 小程序   */
    private fun openSupportPage(context: Context, data: HashMap<String, String>?) {
        val bundle = Bundle()
        bundle.putString(WebConsts.bundleNameKey, "miniapp-support")
        // Parameters are attached only when data is non-null.
        data?.run { bundle.putSerializable(WebConsts.bundleParamsKey, data) }
        Navigator.navigate(context, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_overview_new_layout
    }

    override fun initData() {
        // Binds the view model so the layout's data-binding expressions can read it.
        binding.viewModel = viewModel
        val title = findViewById<TextView>(R.id.tv_account_balance)
        ViewController.applyBoldTypeface(this, title)

    }

    /**
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from location select is handled, so cancelling leaves the
        // current selection. data is asserted non-null here, and missing extras become "".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val locationUuid = data!!.getStringExtra("location") ?: ""
            val companyUuid = data.getStringExtra("company") ?: ""
            viewModel.selectByUuid(locationUuid, companyUuid)
        }
    }

    // 点击页面
    override fun onClick(v: View) {
        // Specific button ids are checked before the LinearLayout fallback, so feature rows are
        // recognised only by type and tag.
        if (v.id == R.id.btn_check_detail) {
            val params: HashMap<String, String> = HashMap()
            params["feature"] = "account_overview"
            params["object"] = "detail"
            params["screen_name"] = "account_overview"
            params["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"
            AnalyticsUtil.logTrackEvent("click", params)
            val intent = Intent(this, InvoicesFilterActivity::class.java)
            intent.putExtra("company_uuid", viewModel.companyUuid)
            intent.putExtra("location_uuid", viewModel.locationUuid)
            // Launch extras can replace the uuids put just above, as in onFeatureClicked.
            intent.putExtras(getIntent())
            startActivity(intent)
            //点击这里前往再回来，需要回来刷新
            needsRefresh = true
        } else if (v.id == R.id.account_overview_tv_buy_credits) {
            // credit 购买
            //点击这里前往再回来，需要回来刷新
            val bundle = Bundle()
            bundle.putString(WebConsts.bundleNameKey, "miniapp-credits")
            val paramsMap = HashMap<String, String>()
            paramsMap["page"] = "index"
            paramsMap["locationUuid"] = viewModel.locationUuid ?: ""
            paramsMap["companyUuid"] = viewModel.companyUuid ?: ""
            paramsMap["userUuid"] = viewModel.userUuid ?: ""
            bundle.putSerializable(WebConsts.bundleParamsKey, paramsMap)
            Navigator.navigate(
                this, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK
            )
            needsRefresh = true
        } else if (v.id == R.id.account_overview_fl_new_rules) {
            //先关闭红点
            viewModel.clearRuleDot()
            // The red dot is hidden immediately in the UI as well as being cleared in the view
            // model.
            binding.accountOverviewRulesRedDot.setVisibility(View.GONE)
            // 跳转 FAQ 问题详情
            val params = HashMap<String, String>()
            // Opens a fixed FAQ question in the support mini-app.
            params["questionId"] = "100001"
            params["page"] = "question_detail"
            openSupportPage(this, params)
        }else if (v is LinearLayout) {
            if (v.tag != null) {
                // Only rows made by createFeatureView carry a Feature tag, and any other tagged
                // LinearLayout would fail this cast.
                val feature = v.tag as Feature
                onFeatureClicked(feature)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent and stored preferences are read first, then observers are attached, then
        // members load once. onResume reloads again only when needsRefresh is true.
        viewModel.handleIntent(intent)
        viewModel.loadFromPreferences()
        setupObservers()
        binding.accountOverviewTvBuyCredits.setOnClickListener(this)
        binding.accountOverviewFlNewRules.setOnClickListener(this)
        binding.includeAccountBalance.btnCheckDetail.setOnClickListener(this)
        //点击这里前往再回来，需要在onCreate中加一个加载，onCreate只加载一次
        viewModel.loadMembers()

    }

    /**
     * 返回时按需刷新
     */
    override fun onResume() {
        super.onResume()
        val params: HashMap<String, String> = HashMap()
        params["feature"] = "account_overview"
        params["object"] = "account_overview"
        params["screen_name"] = "account_overview"
        params["add_properties"] = "{'team': 'billing'}"
        // A screen-view event is logged on every resume, including the first one after onCreate.
        AnalyticsUtil.logScreenEvent("screen_view", params)
        // needsRefresh starts false, so the first onResume after onCreate does not load members a
        // second time.
        if (needsRefresh) {
            viewModel.loadMembers()
        }
    }

    companion object
}
