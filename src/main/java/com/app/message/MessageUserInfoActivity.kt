/*
 * Shows a user-info screen, routed at "/message/userInfo", whose only setup puts a back-arrow
 * drawable on the toolbar; initViews adds nothing further.
 */
package com.app.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.databinding.ActivityUserMessageInfoBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.widget.MyToolBar

@Route(path = "/message/userInfo")
class MessageUserInfoActivity : BaseActivity<ActivityUserMessageInfoBinding>() {

    override val layoutId: Int = R.layout.activity_user_message_info

    override fun initData() {
        findViewById<MyToolBar>(R.id.toolbar)
            .setLeftDrawable(R.drawable.ic_black_back)
    }

    override fun initViews() {
    }
}
