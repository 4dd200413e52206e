/*
 * Screen for editing the member's skill list: a search box, a list of search results and a flex
 * layout of the chosen skills. The view model keeps the state, and this activity wires taps to it:
 * tapping a search result calls addSkill, and tapping a chip's delete icon calls removeSkill.
 * initData loads the incoming skills and clears the search field on each finish event, and closing
 * returns the current skills with RESULT_OK.
 */
package com.app.user.editskill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.BR
import com.app.user.R
import com.app.user.databinding.ActivityEditUserSkillBinding
import com.app.user.databinding.UserSkillItemViewBinding
import com.app.user.model.UserSkill
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.foundation.inflate
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.setUpSingle

/**
 * Edits the member's skills. Opened by the profile editor for result 5 with the skills under
 * "tagAdd"; leaving hands the edited skills back under the same key.
 */
@Route(path = "/user/editSkill")
class EditUserSkillActivity : BaseActivity<ActivityEditUserSkillBinding>() {

    private val viewModel by lazy { obtainViewModel(EditUserSkillViewModel::class.java) }

    override val layoutId: Int
        get() = R.layout.activity_edit_user_skill

    override fun initViews() {
        // Binds each result row to the itemModel variable of adapter_user_skill, starting from
        // whatever list searchSkillList holds at this moment.
        val adapter = binding.recyclerView.setUpSingle(viewModel.searchSkillList.value, BR.itemModel, { R.layout.adapter_user_skill })
        (adapter as AbstractAdapter<UserSkill>).setBindingListener(object : AbstractAdapter.OnBindingViewHolderListener<UserSkill> {
            override fun onBindingCreated(binding: ViewDataBinding) {}

            override fun onBindingBound(binding: ViewDataBinding, items: MutableList<UserSkill>?, position: Int) {
                // A stale position or a null list skips the click setup instead of throwing.
                val skill = items?.getOrNull(position) ?: return
                // The listener is set again on every bind, so a recycled row adds the skill it
                // currently shows.
                binding.root.setOnClickListener { viewModel.addSkill(skill) }
            }
        })
        binding.flexboxSkils.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, data: Any?): View {
                // Each chip is inflated fresh for its skill; executePendingBindings applies model
                // at once so the chip shows its data before it is returned to the flex layout.
                val itemBinding = inflate(R.layout.user_skill_item_view) as UserSkillItemViewBinding
                val skill = data as UserSkill
                itemBinding.model = skill
                itemBinding.ivDelete.setOnClickListener { viewModel.removeSkill(skill) }
                itemBinding.executePendingBindings()
                return itemBinding.root
            }
        })
    }

    override fun initData() {
        binding.viewModel = viewModel
        // A missing extra gives null, which setSkills turns into an empty list.
        viewModel.setSkills(intent?.getParcelableArrayListExtra("tagAdd"))
        viewModel.finishEvent.observe(this) {
            // The search field is cleared only when getContentIfNotHandled returns true.
            if (it?.getContentIfNotHandled() == true) binding.editText.setText("")
        }
    }

    override fun closeActivity() {
        // The result is set before super.closeActivity so it is in place when the activity
        // finishes.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("tagAdd", viewModel.resultSkills()))
        super.closeActivity()
    }
}
