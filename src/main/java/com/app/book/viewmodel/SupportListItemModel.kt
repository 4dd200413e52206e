/*
 * Represents one support category row. Tapping it opens the FAQ route with a serializable copy of
 * the category's id, name and value under "supportCategory", and the list of all categories under
 * "categoryList".
 */
package com.app.book.viewmodel

import android.os.Bundle
import android.view.View
import com.app.book.model.SupportCategoryIntentBean
import com.bralanix.appkit.router.navigateView
import com.bralanix.serviceapi.bean.SupportCategoryBean
import java.util.ArrayList

class SupportListItemModel(
    categoryBean: SupportCategoryBean,
    categoryList: ArrayList<SupportCategoryBean>
) {
    val name = categoryBean.name
    private val categoryBean: SupportCategoryBean = categoryBean
    private val categoryList: ArrayList<SupportCategoryBean>

    init {
        // Keeps the list passed in, not a copy, so it reflects any later change to that list.
        this.categoryList = categoryList
    }

    fun openFaq(view: View) {
        val args = Bundle()

        val bean = SupportCategoryIntentBean()
        bean.id = categoryBean.id
        bean.name = (categoryBean.name)
        bean.value = (categoryBean.value)

        args.putSerializable("supportCategory", bean)

        args.putParcelableArrayList("categoryList", categoryList)
        view.navigateView("/support/faq", args)
    }

}
