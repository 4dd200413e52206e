/*
 * Shows one announcement, reached through the /announcement/detail route. The announcement_uuid
 * extra is passed to the view model, which loads the model into LiveData. The observer then
 * colours the content area, toolbar and text views from the model's page, font and title colour
 * strings, with white and black resources as fallbacks.
 */
package com.bralanix.announcement.detail

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.announcement.R
import com.bralanix.announcement.databinding.ActivityAnnouncementDetailBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.model.AnnouncementModel

/**
 * 公告详情
 *
 */

@Route(path = "/announcement/detail")
class AnnouncementDetailActivity :
    BaseDataBindingActivity<ActivityAnnouncementDetailBinding, AnnouncementDetailViewModel>() {

    override val layoutId: Int = R.layout.activity_announcement_detail

    override fun initView() {
        // Binding the view model lets layout expressions read its state.
        binding.setViewModel(viewModel)
        // If the intent or the extra is absent, a null uuid goes to the view model unchanged.
        viewModel.loadAnnouncement(intent?.getStringExtra("announcement_uuid"))

        // The observer is tied to this activity's lifecycle, so updates arrive only while the
        // activity is active.
        viewModel.announcementLiveData.observe(this, object : Observer<AnnouncementModel> {
                override fun onChanged(model: AnnouncementModel?) {
                    if (model != null) {
                        // Null, empty or unparseable colors fall back to resources. Otherwise the
                        // string is in a form Color.parseColor accepts, such as "#RRGGBB".
                        val backgroundColor = if (model.pageColor.isNullOrEmpty()) {
                            ContextCompat.getColor(
                                this@AnnouncementDetailActivity, R.color.colorWhite
                            )
                        } else {
                            try {
                                Color.parseColor(model.pageColor)
                            } catch (e: IllegalArgumentException) {
                                ContextCompat.getColor(
                                    this@AnnouncementDetailActivity, R.color.colorWhite
                                )
                            }
                        }

                        // fontColor affects only locationView. Time, description and title all
                        // take titleColor.
                        val textColor = if (model.fontColor.isNullOrEmpty()) {
                            ContextCompat.getColor(
                                this@AnnouncementDetailActivity, R.color.colorBlack
                            )
                        } else {
                            try {
                                Color.parseColor(model.fontColor)
                            } catch (e: IllegalArgumentException) {
                                ContextCompat.getColor(
                                    this@AnnouncementDetailActivity, R.color.colorBlack
                                )
                            }
                        }

                        val titleColor = if (model.titleColor.isNullOrEmpty()) {
                            ContextCompat.getColor(
                                this@AnnouncementDetailActivity, R.color.colorBlack
                            )
                        }else{
                            try {
                                Color.parseColor(model.titleColor)
                            } catch (e: IllegalArgumentException) {
                                ContextCompat.getColor(
                                    this@AnnouncementDetailActivity, R.color.colorBlack
                                )
                            }
                        }


                        binding.contentLayout.setBackgroundColor(backgroundColor)
                        // The toolbar comes from the base class and may be absent, in which case
                        // only the content area gets the background.
                        toolBar?.setBackgroundColor(backgroundColor)
                        binding.locationView.setTextColor(textColor)
                        binding.timeView.setTextColor(titleColor)
                        binding.descView.setTextColor(titleColor)
                        binding.titleView.setTextColor(titleColor)
                    }
                }
            })
    }
}
