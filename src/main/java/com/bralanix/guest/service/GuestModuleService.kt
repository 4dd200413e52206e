/*
 * Provides guest-module UI helpers as a routed service: a bottom-sheet date and time picker, and a
 * launcher that opens a mini app with a uuid. showDatePicker only forwards to showTimePicker,
 * which builds a new picker on every call. It sizes the wheels and the date range from the
 * DataPickFormat, docks the dialog to the bottom and makes the navigation bar transparent while it
 * is open. The chosen date always comes back as an ISO date-time string, whatever wheels were
 * shown.
 */
package com.bralanix.guest.service

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.service.DataPickFormat
import com.bralanix.appkit.service.IGuestModuleService
import com.bralanix.foundation.DateUtil
import com.bralanix.guest.R
import com.ww.tars.core.util.startPlayground
import java.util.Calendar

@Route(path = "/guestregistration/service")
class GuestModuleService : IGuestModuleService {

    override fun init(context: Context?) {
    }

    /**
     * Set by each showTimePicker call and cleared by the submit button; the submit listener
     * reaches the picker through this field because the listener is created before build()
     * returns.
     */
    private var pickerView: TimePickerView? = null

    override fun showDatePicker(
        context: Context,
        datePickerFormat: DataPickFormat,
        defaultDateString: String,
        onTimeSelect: (String) -> Unit,
        startDate: String?
    ) {
        showTimePicker(context, datePickerFormat, defaultDateString, onTimeSelect, startDate)
    }

    override fun showGuestInfo(context: Context, uuid: String) {
        val data = HashMap<String,String>()
        data["uuid"] = uuid ?: ""
        context.startPlayground("miniapp-guest-confirm", data)
    }

    private fun showTimePicker(
        context: Context?, datePickerFormat: DataPickFormat,
        defaultDateString: String,
        onTimeSelect: (String) -> Unit,
        startDate: String?
    ) {
        // With a null context nothing is shown and the callback is never called.
        context ?: return
        //时间选择器
        val selectedDate = Calendar.getInstance()
        // An empty default leaves the selection at the current moment; otherwise the string is
        // parsed with the pattern of the chosen format.
        if (defaultDateString.isNotEmpty()) {
            selectedDate.time = TimeUtils.string2Date(defaultDateString, datePickerFormat.format)
            TrueAny(Unit)
        } else
            FalseAny

        // Both bounds start at now, so unless the YM branch or startDate moves earliestDate, no
        // past date can be picked.
        val earliestDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val format = datePickerFormat.format
        // Each flag turns on one wheel in the label order year, month, day, hour, minute, second;
        // for example YMDHM gives five wheels and no seconds, and any unmatched format shows all
        // six.
        val type = when (format) {
            DataPickFormat.YM.format -> {
                earliestDate.set(2010, Calendar.DECEMBER, 30)
                booleanArrayOf(true, true, false, false, false, false)
            }
            DataPickFormat.YMD.format -> {
                booleanArrayOf(true, true, true, false, false, false)
            }
            DataPickFormat.YMDHM.format -> {
                booleanArrayOf(true, true, true, true, true, false)
            }
            else -> {
                booleanArrayOf(true, true, true, true, true, true)
            }
        }
        // Runs after the format branch, so a startDate also replaces the YM lower bound.
        if (startDate.isNullOrEmpty().not()) {
            earliestDate.time = TimeUtils.string2Date(startDate, datePickerFormat.format)
        }
        // Calendar.set keeps the current time of day, so the upper bound falls at that time on
        // this day.
        endDate.set(2099, Calendar.DECEMBER, 30)
        //时间选择器 ，自定义布局
        pickerView = TimePickerBuilder(context) { date, v ->//选中事件回调
            onTimeSelect(DateUtil.formatIsoDateTime(date))//选中的日期。这里将此日期传回即可
        }
            .setDate(selectedDate)
            .setRangDate(earliestDate, endDate)
            .setLayoutRes(R.layout.layout_time_picker) { view -> // 待选项 布局 回调
                view.findViewById<TextView>(R.id.tv_submit)
                    .setOnClickListener { view1 ->
                        pickerView?.returnData()
                        // returnData, called just above, passes the current wheel value to the
                        // select callback before the dialog closes.
                        pickerView?.dismiss()
                        pickerView = null
                    }
                val linearLayout =
                    view.findViewById<LinearLayout>(R.id.ll_picker_content)
                // Bottom padding equal to the navigation bar height keeps the wheels clear of that
                // bar, which is made transparent below.
                linearLayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            }
            .setSubmitColor(ContextCompat.getColor(
                context,
                R.color.picker_text_primary
            ))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(
                context,
                R.color.picker_text_accent
            ))//取消按钮文字颜色
            .setTitleSize(15)//标题文字大小
            .setTextXOffset(0, 0, 0, 0, 0, 0) //单位间距的空隙(年月日时分秒)
            .setType(type)//类型
            .setLabel(
                context.getString(R.string.label_year),
                context.getString(R.string.label_month),
                context.getString(R.string.label_day),
                context.getString(R.string.label_hour),
                context.getString(R.string.label_minute),
                context.getString(R.string.label_second)
            )
            .setLineSpacingMultiplier(1.6f)
            .isCyclic(false)
            .isDialog(true)
            .setDividerColor(ContextCompat.getColor(
                context,
                R.color.picker_background
            ))//分割线的颜色
            .build()
        val dialog = pickerView?.dialog
        // Full width, content height, bottom gravity and zero side margins place the picker as a
        // sheet along the bottom edge.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pickerView?.dialogContainerLayout?.layoutParams = params

        dialog?.window?.let {
            val lp = it.attributes
            it.setWindowAnimations(R.style.picker_dialog_anim) //修改动画样式
            it.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            it.attributes = lp
        }
        // Runs only when the context resolves to an activity; the dismiss listener undoes it for
        // the same activity and dialog.
        ActivityUtils.getActivityByContext(context)?.let { activity ->
            dialog?.let { it ->
                ImmersionBar.with(activity, it).transparentNavigationBar().init()
            }
        }
        //dialog消失后，状态栏颜色恢复
        dialog?.setOnDismissListener { dialog1 ->
            ActivityUtils.getActivityByContext(context)?.let { activity ->
                dialog?.let { ImmersionBar.destroy(activity, it) }
            }
        }
        if (pickerView?.isShowing != true) {
            pickerView?.show()
        }
    }
}
