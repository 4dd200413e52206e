/*
 * Holds the state of a support-request form: a category picked from a bottom picker dialog, a
 * description, and a flag that allows submitting. The first tap on the category field fetches
 * categories and then opens the picker. Later taps open the picker at once. Confirming a row
 * copies that category into selectedCategory and its name into selectedCategoryName. Each
 * description edit and each picker choice recomputes submitEnabled. Submit sends the category
 * value and the text of the EditText given to bindEditText, and reports success through
 * submitResult.
 */
package com.app.book.viewmodel

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.book.R
import com.app.book.api.SpaceService
import com.app.book.model.SupportCategoryIntentBean
import com.app.book.model.SupportSubmitModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.BarUtils
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.SupportCategoryBean
import com.bralanix.widgets.dialog.DialogUtil

class SupportSubmitRequestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept between openings so a second tap in the same activity reuses the dialog; the dismiss
     * listener clears it, so the next opening builds a new one.
     */
    var pickerView: OptionsPickerView<String>? = null
        private set
    var editText: EditText? = null
        private set
    /**
     * categories and categoryNames are parallel lists: the picker shows categoryNames, and the row
     * index it returns is used to read categories, so both must be filled in the same order and to
     * the same length.
     */
    val categories = ArrayList<SupportCategoryBean>()
    val categoryNames = ArrayList<String>()
    /**
     * Starts as the placeholder string; updateSubmitEnabled treats that exact text as "no category
     * chosen".
     */
    val selectedCategoryName = MutableLiveData<String>()
    /**
     * Its value field, not the display name, is what onSubmitClick sends as the category.
     */
    var selectedCategory = SupportCategoryIntentBean()
    val submitResult = MutableLiveData<ViewEvent<Boolean>>()
    val submitEnabled = MutableLiveData<Boolean>()

    /**
     * Mirrors the description field, updated by onDescriptionChanged, and read only by
     * updateSubmitEnabled.
     */
    private var descriptionText: String = ""

    init {
        submitEnabled.setValue(false)
        selectedCategoryName.setValue(BaseApplication.getInstance()?.getString(R.string.support_select_category))
    }

private fun showPicker(context: Context) {
    // The picker is built when none is held or the held one belongs to another activity, and is
    // dropped on dismiss; setPicker only runs here, when it is built from the current categoryNames.
    if (pickerView == null || pickerView?.dialog?.ownerActivity !== context) {
        // This callback runs when returnData is called from the custom confirm button, not on
        // every scroll of the wheel.
        pickerView = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            onCategorySelected(this,options1, options2,options3, v)
        }
            .setLayoutRes(R.layout.pickerview_custom_options) {
                bindPickerLayout(this,it)
            }
            .setSubmitColor(ContextCompat.getColor(context, R.color.picker_text_primary))
            .setCancelColor(ContextCompat.getColor(context, R.color.picker_text_accent))
            .setContentTextSize(23)
            .setLineSpacingMultiplier(1.6f)
            .isCyclic(false)
            .isDialog(true)
            .setDividerColor(ContextCompat.getColor(context, R.color.picker_background))
            .build<String>()
        pickerView?.setPicker(categoryNames)
        pickerView?.setOnDismissListener { pickerView = null }
    }
    val dialog: Dialog? = pickerView?.dialog
    // Pins the picker content to the bottom edge at full width, matching the window gravity set
    // below.
    val layoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    layoutParams.leftMargin = 0
    layoutParams.rightMargin = 0
    pickerView?.dialogContainerLayout?.layoutParams = layoutParams

    dialog?.window?.setWindowAnimations(R.style.picker_dialog_anim)
    dialog?.window?.setGravity(Gravity.BOTTOM)

    dialog?.let { DialogUtil.setupDialog(context, it) }
    // The dialog is not shown for a finishing activity, or a second time while it is already open.
    val isFinish = (context as FragmentActivity?)?.isFinishing == true
    val isShowing = pickerView?.isShowing == true
    if (!isShowing && !isFinish) {
        pickerView?.show()
    }
}

    private fun onCategorySelected(model: SupportSubmitRequestViewModel, options1: Int, options2: Int, options3: Int, view: View?) {
        if (categories != null && categories.size > 0) {
            // options1 is the wheel row, so confirming the third row reads categories[2] and
            // copies its name, id and value.
            selectedCategoryName.setValue(categories[options1].name)
            selectedCategory.id = categories[options1].id
            selectedCategory.name = categories[options1].name
            selectedCategory.value = categories[options1].value
            updateSubmitEnabled()
        }
    }

    /**
     * The custom layout's finish view acts as the confirm button, and the options area is padded
     * by the navigation bar height so the bottom rows stay above the system bar.
     */
    private fun bindPickerLayout(model: SupportSubmitRequestViewModel, layout: View) {
        layout.findViewById<TextView>(R.id.tv_finish).setOnClickListener { view -> onPickerConfirmClick(model, view) }
        layout.findViewById<LinearLayout>(R.id.optionspicker).setPadding(0, 0, 0, BarUtils.getNavBarHeight())
    }

    private fun onPickerConfirmClick(model: SupportSubmitRequestViewModel, view: View) {
        // returnData comes first so the selection callback runs before dismiss, which also clears
        // pickerView through the dismiss listener.
        model.pickerView?.returnData()
        model.pickerView?.dismiss()
    }

    private fun submitRequest(view: View, bean: SupportSubmitModel) {
        val service = Network.create(SpaceService::class.java)
        service.submitSupportQuestion(bean)
            .subscribe(SubObserver(object : CallBack<Any?> {
                override fun onSuccess(t: Any?) {
                    // Only success posts a result, wrapped in a ViewEvent; a failure posts nothing
                    // and leaves the form as it is.
                    submitResult.setValue(ViewEvent(true))
                }
                override fun onFailure(code: Int?, msg: String?) {}
            }, true))
    }

    private fun loadCategories(context: Context) {
        val service = Network.create(SpaceService::class.java)
        // Empty keyword and filter strings request the category list with no search applied.
        service.getSupportCategories("", "")
            .subscribe(SubObserver(object : CallBack<ArrayList<SupportCategoryBean>?> {
                override fun onSuccess(t: ArrayList<SupportCategoryBean>?) {
                    if (t != null) {
                        // One loop appends to both lists, so their indices stay aligned.
                        for (bean in t) {
                            categoryNames.add(bean.name.toString())
                            categories.add(bean)
                        }
                    }
                    // The picker opens once the response arrives, whether or not any categories
                    // came back.
                    showPicker(context)
                }
                override fun onFailure(code: Int?, msg: String?) {}
            }))
    }

    // Click handlers
    fun onSubmitClick(view: View) {
        if (submitEnabled.getValue() == true) {
            // The click is logged to analytics before the request body is built.
            val eventMap = HashMap<String, String>()
            eventMap["feature"] = "support"
            eventMap["object"] = "submit_my_ticket"
            eventMap["screen_name"] = "submit_support_request"
            AnalyticsUtil.logTrackEvent("click", eventMap)

            val requestBean = SupportSubmitModel()
            requestBean.category = selectedCategory.value
            requestBean.description = editText?.text.toString()
            submitRequest(view, requestBean)
        }
    }

    fun onCategoryClick(view: View) {
        AppUtil.hideSoftInput(view.context as Activity)
        // Categories are fetched only while both lists are empty; after a load that returned
        // items, later taps reuse them, while an empty result triggers a fresh fetch on the next
        // tap.
        if (categoryNames.isEmpty() && categories.isEmpty()) {
            loadCategories(view.context)
        }else{
            showPicker(view.context)
        }
    }

    // Submitting needs a description and a category other than the placeholder text
    fun updateSubmitEnabled() {
        // Any non-empty text counts, so a single space enables submit when a category is set.
        val noText = descriptionText.isNullOrEmpty()
        val noCategory = selectedCategoryName.getValue() == BaseApplication.getInstance()?.getString(R.string.support_select_category)
        submitEnabled.setValue(!noText && !noCategory)
    }

    /**
     * A null bean is ignored. Otherwise the passed object itself becomes selectedCategory, so
     * later picker choices write into it. submitEnabled is only recomputed on the next description
     * edit or picker choice.
     */
    fun applyCategoryIntent(bean: SupportCategoryIntentBean?) {
        if (bean != null) {
            selectedCategory = bean
            selectedCategoryName.setValue(bean.name)
        }
    }

    /**
     * Replaces both lists with the search result. Any entry flagged selected is copied into
     * selectedCategory and its name; if several are flagged, the last one wins.
     */
    fun searchCategories(keyword: String, filter: String) {
        val service = Network.create(SpaceService::class.java)
        service.getSupportCategories(keyword, filter)
            .subscribe(SubObserver(object : CallBack<ArrayList<SupportCategoryBean>?> {
                override fun onSuccess(t: ArrayList<SupportCategoryBean>?) {
                    categories.clear()
                    categoryNames.clear()
                    if (t != null) {
                        for (bean in t) {
                            categories.add(bean)
                            // A null name becomes an empty entry rather than being skipped, so
                            // indices still line up with categories.
                            categoryNames.add(bean.name ?: "")
                            if (bean.selected == true) {
                                selectedCategory.id = bean.id
                                selectedCategory.name = bean.name
                                selectedCategory.value = bean.value
                                selectedCategoryName.setValue(bean.name)
                            }
                        }
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {}
            }, true))
    }

    fun bindEditText(editable: EditText) {
        editText = editable
    }

    fun onDescriptionChanged(editable: Editable) {
        descriptionText = editable.toString()
        updateSubmitEnabled()
    }
}
