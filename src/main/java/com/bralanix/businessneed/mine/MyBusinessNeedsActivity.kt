/*
 * Screen for a user's own business needs, routed at "/businessneed/mine"; it inflates its
 * data-binding layout and gives the layout its view model.
 */
package com.bralanix.businessneed.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.businessneed.R
import com.bralanix.businessneed.databinding.ActivityMyBusinessNeedsBinding

@Route(path = "/businessneed/mine")
class MyBusinessNeedsActivity : BaseDataBindingActivity<ActivityMyBusinessNeedsBinding, MyBusinessNeedsViewModel>() {
    private val rxViewModel: RxViewModel by lazy {
        createViewModel(this, RxViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_my_business_needs

    override fun initView() {
        // Assigning the view model lets the layout's binding expressions read its LiveData, such
        // as text.
        binding.viewModel = viewModel
    }
}
