/*
 * Shows one event through EventDetailViewModel, using the id taken from the "event_uuid" intent
 * extra. The toolbar share icon opens a routed sharing dialog filled from the loaded event.
 * One-shot events from the view model add the event to the calendar, open login, show a toast or
 * open the photo viewer, and each is acted on only when getContentIfNotHandled yields a value. On
 * close, the activity posts the event id and attending state on RxBus. Each resume logs a screen
 * view.
 */
package com.app.event.detail

import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.event.R
import com.app.event.databinding.ActivityEventDetailBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.widgets.upgrade.BaseDialogFragment

@Route(path = "/event/detail")
class EventDetailActivity : BaseDataBindingActivity<ActivityEventDetailBinding, EventDetailViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_event_detail

    override fun initView() {
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Lets links inside the description text respond to taps.
        binding.tvDesc?.movementMethod = LinkMovementClickMethod.getInstance()
        toolBar?.setMenuIcon(R.drawable.tars_ic_share)
        // The event must be loaded before sharing, since the image, description and name are read
        // from it; the tap is ignored while it is absent.
        toolBar?.setMenuOnClickListener { _ ->
            if (viewModel.eventLiveData.value == null) return@setMenuOnClickListener
            val data = Bundle()
            // These bundle keys are what the sharing fragment reads; the card title is the
            // localized prefix followed by the event name.
            data.putString("sharing_dialog_title", getString(com.ww.tars.core.R.string.share_title))
            data.putString("sharing_dialog_subtitle", "")
            data.putString("sharing_webpage_url",viewModel.eventLiveData.value?.openShareUrl)
            data.putString("sharing_channel_icon_url",viewModel.eventLiveData.value!!.imageUrl)
            data.putString("wechat_share_card_description",viewModel.eventLiveData.value!!.description)
            data.putString("wechat_share_card_title",getString(R.string.event_share_card_title) + viewModel.eventLiveData.value!!.eventName)
            data.putIntegerArrayList("sharing_channel_types", arrayListOf(1, 5))
            apply {
                (Navigator.getFragment("/sharing/main") as BaseDialogFragment).apply {
                    arguments = data
                    showDialog(supportFragmentManager)
                }
            }
        }
        // The extra may be absent, in which case null is passed on.
        viewModel.setEventId(intent?.getStringExtra("event_uuid"))
        viewModel.dismissEvent.observe(this) { event ->
            if (event?.getContentIfNotHandled() == null) return@observe
            // Adds the loaded event's times, name, description and place to the calendar and
            // tracks the click; nothing happens if no event is loaded yet.
            viewModel.eventLiveData.value?.apply {
                AppUtil.addCalendarEvent(this@EventDetailActivity,startTimestamp,endTimestamp,eventName,description,locationName)
                viewModel.trackClick("add_to_calendar")
            }
        }
        viewModel.loginEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { _ ->
                RouterPath.loginService?.let { Navigator.navigate(this, it.getLoginMainPath()) }
            }
        }
        viewModel.messageEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { messageId ->
                if (messageId != 0) {
                    ToastUtil.getInstance().showToast(this, getString(messageId), Toast.LENGTH_SHORT)
                }
            }
        }
        viewModel.imageEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { item ->
                val data = Bundle()
                // The single image is wrapped in a one-item list and opened at position 0.
                data.putSerializable("pictures", arrayListOf(item))
                data.putInt("position", 0)
                Navigator.navigate(this, "/feed/photo", data)
                // Zero resource ids turn off the transition animation into the photo viewer.
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun closeActivity() {
        super.closeActivity()
        // Other screens can refresh their copy of this event from the id and current attending
        // value posted here.
        RxBus.getInstance().postMessage("rx_msg_event_detail",
            RxMessage(
                "msg_event_detail_uuid",
                viewModel.eventId,
                viewModel.attending.value)
        )
    }

    override fun onResume() {
        super.onResume()
        val eventMap = HashMap<String, String>()
        eventMap["screen_name"] = "event_detail"
        AnalyticsUtil.logScreenEvent("screen_view", eventMap)
    }
}
