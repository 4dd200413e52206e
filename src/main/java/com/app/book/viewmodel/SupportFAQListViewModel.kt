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

/**
 * Lists the FAQs for one support category and lets the user switch category with a bottom picker.
 */
class SupportFAQListViewModel(application: Application) : AndroidViewModel(application) {
    val faqItemsLiveData = MutableLiveData<List<SupportFAQListItemModel>>()
    var pickerView: OptionsPickerView<String>? = null
    val categories = arrayListOf<SupportCategoryBean>()
    val categoryNames = arrayListOf<String>()
    val selectedCategoryName = MutableLiveData<String>()
    var selectedCategory = SupportCategoryIntentBean()


    /**
     * Each success replaces the whole list. On failure the list keeps its previous value.
     */
    fun loadFaqs(id: String) {
        Network.create(SpaceService::class.java)
            .getSupportQuestions(id)
            .subscribe(SubObserver(object :
                CallBack<ArrayList<SupportBean>>() {
                override fun onSuccess(supportBeans: java.util.ArrayList<SupportBean>?) {
                    val itemList = arrayListOf<SupportFAQListItemModel>()

                    // A null response produces an empty list, not a missing one.
                    if (supportBeans != null) {
                        for (bean in supportBeans) {
                            itemList.add(SupportFAQListItemModel(bean))
                        }
                    }

                    faqItemsLiveData.l(itemList)
                }

                override fun onFailure(code: Int?, message: String?) {
                }

            }, true))
    }

    /**
     * A null intent keeps the default category and loads nothing.
     */
    fun initWithIntent(intentBean: SupportCategoryIntentBean?) {
        if (intentBean != null) {
            selectedCategory = intentBean
            selectedCategoryName.o(selectedCategory.name)
            loadFaqs(selectedCategory.id.toString())
        }
    }


    fun showCategoryPicker(view: View) {
        val this_ = this

        // The picker is built once and reused. categoryNames is handed over only at build time, so
        // it must already be filled in the same order as categories.
        if (pickerView == null) {

            pickerView = OptionsPickerBuilder(view.context) { options1, option2, options3, v ->
                if (this_.categories != null && this_.categories.size > 0) {
                    this_.selectedCategoryName.o(this_.categories?.get(options1)?.name)
                    this_.loadFaqs(this_.categories?.get(options1)?.id.toString())
                }
            }.f(R.layout.z) { v ->
                v.findViewById<TextView>(R.id.F)
                    .setOnClickListener {
                        this_.pickerView?.A()
                        this_.pickerView?.f()
                    }
            }
                .h(
                    ContextCompat.b(
                        view.context,
                        R.color.d
                    )
                )
                .i(
                    ContextCompat.b(
                        view.context,
                        R.color.f
                    )
                )
                .d(
                    23
                )
                .g(1.6f)
                .b(
                    false
                ).c(
                    true
                ).e(
                    ContextCompat.b(
                        view.context,
                        R.color.b
                    )
                )
                .a()
            pickerView?.B(categoryNames)
        }

        val dialog: Dialog? = pickerView?.j()
        var params: FrameLayout.LayoutParams? = null

        // The picker view is full width (-1, MATCH_PARENT), wraps its height (-2, WRAP_CONTENT),
        // sits at the bottom and has no side margins.
        params =
            FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pickerView?.k()?.layoutParams = params

        // This anchors the dialog window to the bottom with the R.style.b animation.
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.b)
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
        }
        DialogUtil.a(view.context, dialog)

        if (!pickerView!!.r()) {
            pickerView?.w()
        }

    }

    /**
     * Forwards the full category list and the current selection to the request form.
     */
    fun openSubmitRequest(view: View) {
        val args = Bundle()
        args.putParcelableArrayList("categoryList", categories)
        args.putSerializable("supportCategory", selectedCategory)
        navigateView(view, "/support/submit_request", args)
    }
}
