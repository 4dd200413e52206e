/*
 * Lists FAQ entries for one support category and lets the user switch category through a bottom
 * picker dialog. initWithIntent sets the starting category and calls loadFaqs, which fetches
 * questions from SpaceService and wraps each one in a SupportFAQListItemModel. Choosing in the
 * picker shows the new name and calls loadFaqs again. categories and categoryNames are only read
 * here. The picker's first index is used into categories while the picker displays categoryNames,
 * so both lists must be in the same order.
 */
package com.app.book.viewmodel

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.book.R
import com.app.book.api.SpaceService
import com.app.book.model.SupportCategoryIntentBean
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateView
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.SupportBean
import com.bralanix.serviceapi.bean.SupportCategoryBean
import com.bralanix.widgets.dialog.DialogUtil
import java.util.ArrayList

class SupportFAQListViewModel(application: Application) : AndroidViewModel(application) {
    val faqItemsLiveData = MutableLiveData<List<SupportFAQListItemModel>>()
    var pickerView: OptionsPickerView<String>? = null
    val categories = arrayListOf<SupportCategoryBean>()
    val categoryNames = arrayListOf<String>()
    val selectedCategoryName = MutableLiveData<String>()
    var selectedCategory = SupportCategoryIntentBean()


    /**
     * Each success replaces the whole list, and a null response gives an empty one. postValue lets
     * the result arrive off the main thread. A failure keeps the current list.
     */
    fun loadFaqs(id: String) {
        Network.create(SpaceService::class.java)
            .getSupportQuestions(id)
            .subscribe(SubObserver(object :
                CallBack<ArrayList<SupportBean>> {
                override fun onSuccess(supportBeans: java.util.ArrayList<SupportBean>?) {
                    val itemList = arrayListOf<SupportFAQListItemModel>()

                    if (supportBeans != null) {
                        for (bean in supportBeans) {
                            itemList.add(SupportFAQListItemModel(bean))
                        }
                    }

                    faqItemsLiveData.postValue(itemList)
                }

                override fun onFailure(code: Int?, message: String?) {
                }

            }, true))
    }

    /**
     * A null bean leaves the default SupportCategoryIntentBean in place and loads nothing.
     */
    fun initWithIntent(intentBean: SupportCategoryIntentBean?) {
        if (intentBean != null) {
            selectedCategory = intentBean
            selectedCategoryName.setValue(selectedCategory.name)
            loadFaqs(selectedCategory.id.toString())
        }
    }


    fun showCategoryPicker(view: View) {
        // The picker is built once and reused; setPicker receives categoryNames only at that
        // point.
        if (pickerView == null) {

            pickerView = OptionsPickerBuilder(view.context) { options1, option2, options3, v ->
                if (categories != null && categories.size > 0) {
                    selectedCategoryName.setValue(categories?.get(options1)?.name)
                    loadFaqs(categories?.get(options1)?.id.toString())
                }
            }.setLayoutRes(R.layout.pickerview_custom_options) { v ->
                v.findViewById<TextView>(R.id.tv_finish)
                    .setOnClickListener {
                        // returnData passes the current selection to the listener above before the
                        // dialog closes.
                        pickerView?.returnData()
                        pickerView?.dismiss()
                    }
            }
                .setSubmitColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.picker_text_primary
                    )
                )
                .setCancelColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.picker_text_accent
                    )
                )
                .setContentTextSize(
                    23
                )
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(
                    false
                ).isDialog(
                    true
                ).setDividerColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.picker_background
                    )
                )
                .build<String>()
            pickerView?.setPicker(categoryNames)
        }

        // The layout params, window animation, gravity and DialogUtil setup are reapplied on every
        // call, not only when the picker is first built.
        val dialog: Dialog? = pickerView?.dialog

        // The picker view is full width, wraps its height, sits at the bottom and has no side
        // margins.
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pickerView?.dialogContainerLayout?.layoutParams = params

        // This anchors the dialog window to the bottom with the picker_dialog_anim animation.
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_dialog_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
        }
        dialog?.let { DialogUtil.setupDialog(view.context, it) }

        // If the dialog is already up, it is not shown again; the call only reapplies the settings
        // above.
        if (!pickerView!!.isShowing) {
            pickerView?.show()
        }

    }

    /**
     * Sends the full category list and the selected category bean to the submit-request route.
     */
    fun openSubmitRequest(view: View) {
        val args = Bundle()
        args.putParcelableArrayList("categoryList", categories)
        args.putSerializable("supportCategory", selectedCategory)
        view.navigateView("/support/submit_request", args)
    }
}
