/*
 * Shows a publicity title and body that arrive as intent extras: onCreate passes both to
 * PublicityViewModel, and initView binds that view model to the layout so the data binding can
 * read it.
 */
package com.bralanix.building.publicity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.building.R
import com.bralanix.building.databinding.ActivityPublicityBinding

@Route(path = "/building/publicity")
class PublicityActivity :
    BaseDataBindingActivity<ActivityPublicityBinding, PublicityViewModel>() {

    override val layoutId: Int = R.layout.activity_publicity

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.apply {
            setCenterBold(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra comes back as null and is passed on unchanged.
        viewModel.setTitleAndContent(
            intent?.getStringExtra("publicityTitle"),
            intent?.getStringExtra("publicityContent")
        )
    }

    override fun initView() {
        binding.model = viewModel
    }
}
