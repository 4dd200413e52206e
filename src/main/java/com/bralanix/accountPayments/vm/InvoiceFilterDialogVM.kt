/*
 * Backs a filter dialog with two month pickers plus type and status choices. It keeps a committed
 * selection (saved*) separate from the one being edited (mCurrent*, leftIndex, rightIndex).
 * initFilterIds and buildMonthOptions must run before initDefaults or initDefaultSelection, which
 * read the first map keys and leftItems[0]. saveSelection commits the edit, restoreSavedSelection
 * discards it, and postConfirm reports the result through resultLiveData.
 */
package com.bralanix.accountPayments.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.account_preview.R
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.viewModels.BaseVM
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.TimeZone

class InvoiceFilterDialogVM : BaseVM() {

    var savedLeft: String = ""


    var savedRight: String = ""


    var savedRightIndex: Int = 0

    var savedLeftIndex: Int = 0

    lateinit var mTypeIds: MutableMap<Int, InvoicesFilterVM.Type>

    lateinit var mStatusIds: MutableMap<Int, InvoicesFilterVM.Status>

    /**
     * These hold view ids taken from the keys of mTypeIds and mStatusIds, not positions in the
     * item lists.
     */
    var leftIndex = 0
    var rightIndex = 0

    lateinit var  mCurrentLeft: String
    lateinit var  mCurrentRight: String


    val leftItems = mutableListOf<String>()
    val rightItems = mutableListOf<String>()
    private val scratchItems = mutableListOf<String>()
    val resultLiveData = MutableLiveData<Action<Boolean>>()

    fun initFilterIds() {
        mTypeIds = LinkedHashMap()
        mTypeIds[R.id.type_all] = InvoicesFilterVM.Type.ALL
        mTypeIds[R.id.type_service] = InvoicesFilterVM.Type.SERVICE
        mTypeIds[R.id.type_deposit] = InvoicesFilterVM.Type.DEPOSIT

        mStatusIds = LinkedHashMap()
        mStatusIds[R.id.status_all] = InvoicesFilterVM.Status.ALL
        mStatusIds[R.id.status_paid] = InvoicesFilterVM.Status.PAID
        mStatusIds[R.id.status_not_paid] = InvoicesFilterVM.Status.NOT_PAID
        mStatusIds[R.id.status_paid_part] = InvoicesFilterVM.Status.PAID_PART
        mStatusIds[R.id.status_draft] = InvoicesFilterVM.Status.DRAFT


    }

    fun initDefaultSelection() {
        // leftItems[0] is the please-choose placeholder, so both month pickers start unset. This
        // throws if leftItems is still empty.
        mCurrentLeft = leftItems[0];
        mCurrentRight = leftItems[0];
        leftIndex = mTypeIds.keys.elementAt(0)
        rightIndex = mStatusIds.keys.elementAt(0)
    }


    /**
     * True when exactly one of the two month pickers still shows the placeholder.
     */
    fun hasMismatchedSelection(): Boolean {
        val pleaseChoose = BaseApp.appContext.getString(R.string.pls_choose)
        return mCurrentLeft == pleaseChoose && mCurrentRight != pleaseChoose ||
                mCurrentLeft != pleaseChoose && mCurrentRight == pleaseChoose
    }


    fun restoreSavedSelection() {
        mCurrentLeft = savedLeft
        mCurrentRight = savedRight
        leftIndex = savedLeftIndex
        rightIndex = savedRightIndex
    }

    fun saveSelection(): Unit {
        savedLeft = mCurrentLeft
        savedRight = mCurrentRight
        savedRightIndex = rightIndex
        savedLeftIndex = leftIndex
    }

    /**
     * Returns the last count entries of rightItems, which end with the placeholder. The returned
     * list is reused by the next call. A count above rightItems.size, or below zero, makes subList
     * throw.
     */
    fun getLastRightItems(count: Int): List<String> {
        scratchItems.clear()
        val size = rightItems.size
        scratchItems.addAll(rightItems.subList(size - count, size))
        return scratchItems
    }

    fun postConfirm() {
        // setValue must be called on the main thread.
        resultLiveData.setValue(Action(true))
    }

    fun initDefaults() {
        if (TextUtils.isEmpty(savedLeft)) {
            savedLeft = leftItems[0]
        }
        if (TextUtils.isEmpty(savedRight)) {
            savedRight = leftItems[0]
        }
        // Zero is treated as never saved, so the index falls back to the first id inserted in
        // initFilterIds.
        if (savedLeftIndex == 0) savedLeftIndex = mTypeIds.keys.elementAt(0)
        if (savedRightIndex == 0) savedRightIndex = mStatusIds.keys.elementAt(0)
        restoreSavedSelection()
    }


    fun buildMonthOptions() {
        // Example for a current date of March 2016 in GMT+08:00: leftItems gets the placeholder,
        // then 2016/03 to 2016/01, then max = 24 entries from 2015/12 down to 2014/01, 28 items in
        // all.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        var year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12.
        var currentMonth = calendar[Calendar.MONTH] + 1
        val beginYear = 2014
        val max = (year - beginYear) * 12

        leftItems.clear()
        rightItems.clear()
        leftItems.add(BaseApp.appContext.getString(R.string.pls_choose))
        //当前月份以及之前的月份
        while (currentMonth >= 1) {
            val preMonth = currentMonth - 1
            leftItems.add(
                BaseApp.appContext.getString(
                    R.string.year_mon,
                    year.toString(),
                    "${if (currentMonth < 10) "0" else ""}$currentMonth"
                )
            )
            currentMonth = preMonth
            if (currentMonth < 1) {
                break
            }
        }
        //往年的月份
        var yearCount = 0
        for (i in 1..max) {
            // The year steps back every twelve entries. yearCount 0 to 11 yields months 12 down to
            // 1, and yearCount > 2 matches exactly the months 9 and below that need a leading
            // zero.
            if (yearCount % 12 == 0) {
                yearCount = 0
                year--
            }
            leftItems.add(
                BaseApp.appContext.getString(
                    R.string.year_mon,
                    year.toString(),
                    "${if (yearCount > 2) "0" else ""}${12 - yearCount}"
                )
            )
            yearCount++
        }
        //右边
        var index = leftItems.size - 1
        // index is decremented before use, so leftItems[size-1] down to leftItems[0] are appended.
        // rightItems is thus the exact reverse, with the placeholder last.
        while (index >= 0) {
            index--
            rightItems.add(leftItems[index + 1])
        }
    }

}
