/*
 * Shows a bottom-anchored filter dialog with two linked wheel pickers and two groups of tappable
 * option labels, and keeps every choice in InvoiceFilterDialogVM. show() configures the builder,
 * and the builder's setCustomView callback finds the views and runs initViews(). initViews()
 * builds the picker adapters, binds the labels and, after a delay, scrolls the pickers to the view
 * model's current values. Scrolling the left picker refreshes the right picker and tries to keep
 * its current value, while label taps store the tapped view id. Confirm saves and posts the
 * selection unless the view model reports a mismatch, and any cancel or dismiss restores the saved
 * selection.
 */
package com.bralanix.accountPayments.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.widget.singleWheel.adapter.ScrollPickerAdapter
import com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView
import com.bralanix.accountPayments.vm.InvoiceFilterDialogVM
import com.bralanix.account_preview.R
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import java.lang.ref.WeakReference

/**
 * One instance is the click listener for both buttons and every option label, so onClick
 * dispatches on the view id.
 */
class FilterDialogWrapper(private val viewModel: InvoiceFilterDialogVM) : View.OnClickListener {

    /**
     * Set inside setCustomView. Every read of its context needs that callback to have run first,
     * or the lateinit read throws.
     */
    private lateinit var filterDialog: Dialog

    private lateinit var typeTvs: MutableList<TextView>
    private lateinit var statusTvs: MutableList<TextView>
    private lateinit var clearAllButton: Button
    private lateinit var confirmButton: Button
    private lateinit var filterScrollView: NestedScrollView

    /**
     * The pickers are used through these references, and each get()?. call skips its work when the
     * reference is empty.
     */
    private lateinit var leftPickerRef: WeakReference<ScrollPickerView?>
    private lateinit var rightPickerRef: WeakReference<ScrollPickerView?>

    private lateinit var leftPickerView: ScrollPickerView
    private lateinit var rightPickerView: ScrollPickerView

    private lateinit var leftAdapter: ScrollPickerAdapter<String>
    private lateinit var rightAdapter: ScrollPickerAdapter<String>

    /**
     * Only configures the builder. The views exist once setCustomView receives the inflated
     * layout, so initViews runs from there and not from here.
     */
    fun show(activity: FragmentActivity) {
        val builder = WWCustomDialogFragmentDSLBuilder.Builder(activity)
        builder.layoutId = R.layout.dialog_invoice_filter
        builder.setCustomView = { view, dialogFragment: DialogFragment ->
            dialogFragment.dialog?.let { filterDialog = it }
            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
            dialogFragment.dialog?.setCanceledOnTouchOutside(true)
            dialogFragment.dialog?.setCancelable(true)
            dialogFragment.dialog?.window?.setWindowAnimations(R.style.AccountFilterDialogAnimation)
            dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialogFragment.dialog?.setOnCancelListener {
                // Cancel and dismiss both discard unsaved picks through resetFilters.
                dialogFragment.dismissAllowingStateLoss()
                resetFilters()
            }

            dialogFragment.dialog?.setOnDismissListener {
                dialogFragment.dismissAllowingStateLoss()
                resetFilters()
            }

            leftPickerView = view.findViewById(R.id.pv_left)
            rightPickerView = view.findViewById(R.id.pv_right)
            clearAllButton = view.findViewById(R.id.tv_clear_all)
            confirmButton = view.findViewById(R.id.btn_filter_confirm)
            filterScrollView = view.findViewById(R.id.nsv_filter)

            initViews()
        }
        builder.build()
    }

    private fun initViews() {
        typeTvs = ArrayList()
        statusTvs = ArrayList()

        leftPickerRef = WeakReference(leftPickerView)
        rightPickerRef = WeakReference(rightPickerView)

        // Uses the dialog's context, so filterDialog must already be assigned by setCustomView.
        leftPickerRef.get()?.layoutManager = LinearLayoutManager(filterDialog.context)
        rightPickerRef.get()?.layoutManager = LinearLayoutManager(filterDialog.context)

        clearAllButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)

        setupAdapters()
        bindFilterTexts()

        // Restore the current selection after a short delay
        clearAllButton.postDelayed({
            // After 500 ms the view model's defaults are applied, then the labels are rebound and
            // the pickers are scrolled to mCurrentLeft and mCurrentRight.
            viewModel.initDefaults()
            restoreLeftSelection()
        }, 500)
    }

    private fun bindFilterTexts() {
        // The keys of mTypeIds and mStatusIds are label view ids. leftIndex and rightIndex hold a
        // selected view id, because onClick stores view.id in them.
        populateOptions(typeTvs, viewModel.mTypeIds.keys, viewModel.leftIndex)
        populateOptions(statusTvs, viewModel.mStatusIds.keys, viewModel.rightIndex)
    }

    private fun setupAdapters() {
        // Both adapters use default index 1 and three visible rows. A value at index i is scrolled
        // to with i + 1, and a missing value (indexOf gives -1) scrolls to 0.
        leftAdapter = ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(filterDialog.context)
            .setItems(viewModel.leftItems)
            .setDefaultIndex(1)
            .setVisibleItems(3)
            .setInitialValue(null)
            .setOnScrollListener(object : ScrollPickerAdapter.OnScrollListener {
                // Runs when the left picker reports a position. It gives rightAdapter.selected the
                // list from getLastRightItems(position), records the left value, then looks up
                // mCurrentRight in rightAdapter.items. If that value is at index 2, the right
                // picker scrolls to 3. If it is absent, the picker scrolls to 0, mCurrentRight
                // becomes items[1] and a delayed re-scroll is scheduled.
                override fun onScroll(data: View?, position: Int) {
                    // Reload the right column for the chosen left item
                    rightAdapter.selected = viewModel.getLastRightItems(position)

                    val rightIndex = rightAdapter.items.indexOf(viewModel.mCurrentRight)
                    viewModel.mCurrentLeft = leftAdapter.items[position]

                    rightPickerRef.get()?.scrollToPosition(
                        if (rightIndex < 0) 0 else rightIndex + 1
                    )

                    // The previous right value is not available any more: fall back to the first entry
                    if (rightIndex < 0) {
                        // Needs at least two right items, because items[1] throws with fewer.
                        viewModel.mCurrentRight = rightAdapter.items[1]
                        scheduleRightScroll()
                    }
                }
            })
            .build().also {
                leftPickerRef.get()?.adapter = it
            }

        rightAdapter = ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(filterDialog.context)
            .setItems(viewModel.rightItems)
            .setDefaultIndex(1)
            .setVisibleItems(3)
            .setInitialValue(null)
            .setOnScrollListener(object : ScrollPickerAdapter.OnScrollListener {
                // Each reported right position becomes mCurrentRight.
                override fun onScroll(data: View?, position: Int) {
                    viewModel.mCurrentRight = rightAdapter.items[position]
                }
            })
            .build().also {
                rightPickerRef.get()?.adapter = it
            }
    }

    // Collects the option views for the given ids and marks the selected one
    private fun populateOptions(list: MutableList<TextView>, items: Set<Int>, selectedId: Int) {
        // Cleared first so that repeated binds, from restoreLeftSelection or Clear all, do not
        // collect duplicate labels.
        list.clear()
        for (index in items.indices) {
            // Each key is looked up as a view id in the scroll view, and the label is re-wired to
            // this listener on every bind.
            val tv = filterScrollView.findViewById<TextView>(items.elementAt(index)).apply {
                setOnClickListener(this@FilterDialogWrapper)
            }
            list.add(tv)
            applySelectionStyle(tv, selectedId)
        }
    }

    /**
     * Runs from both the cancel and dismiss listeners, so it also runs after Confirm dismisses the
     * dialog.
     */
    private fun resetFilters() {
        viewModel.restoreSavedSelection()
        statusTvs.clear()
        typeTvs.clear()
        leftAdapter.reset()
        rightAdapter.reset()
    }

    /**
     * Repeats the right-picker lookup one second later and again falls back to items[1] when
     * mCurrentRight is absent.
     */
    private fun scheduleRightScroll() {
        rightPickerRef.get()?.postDelayed({
            val rightIndex = rightAdapter.items.indexOf(viewModel.mCurrentRight)
            rightPickerRef.get()?.scrollToPosition(if (rightIndex < 0) 0 else rightIndex + 1)
            if (rightIndex < 0) {
                viewModel.mCurrentRight = rightAdapter.items[1]
            }
        }, 1000)
    }

    /**
     * Rebinds the labels so they show the ids set by initDefaults, scrolls the left picker, then
     * hands the right picker to scheduleRightScroll.
     */
    private fun restoreLeftSelection() {
        bindFilterTexts()

        // Uses the same offset as the adapters: a left value at index 0 scrolls to position 1.
        val leftIndex = leftAdapter.items.indexOf(viewModel.mCurrentLeft)
        leftPickerRef.get()?.scrollToPosition(
            if (leftIndex < 0) 0 else leftIndex + 1
        )

        scheduleRightScroll()
    }

    private fun updateSelectedViews(list: List<TextView>, selectedId: Int) {
        for (i in list.indices) applySelectionStyle(list[i], selectedId)
    }

    /**
     * The selected flag and the colour both follow the id match. Label ids within a group are
     * distinct set keys, so at most one label per group is highlighted.
     */
    private fun applySelectionStyle(tv: TextView, selectedId: Int) {
        tv.isSelected = tv.id == selectedId
        tv.setTextColor(
            ContextCompat.getColor(
                filterDialog.context,
                if (tv.isSelected) R.color.account_filter_selected else R.color.account_filter_normal
            )
        )
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            // Resets the view model's selection, builds both adapters again and rebinds the
            // labels.
            R.id.tv_clear_all -> {
                viewModel.initDefaultSelection()
                setupAdapters()
                bindFilterTexts()
            }

            // Type labels write to leftIndex and status labels to rightIndex. Only the tapped
            // group is restyled.
            R.id.type_all, R.id.type_deposit, R.id.type_service -> {
                viewModel.leftIndex = view.id
                updateSelectedViews(typeTvs, view.id)
            }

            R.id.status_all, R.id.status_paid, R.id.status_not_paid, R.id.status_draft, R.id.status_paid_part -> {
                viewModel.rightIndex = view.id
                updateSelectedViews(statusTvs, view.id)
            }

            R.id.btn_filter_confirm -> {
                // On a mismatch, a long toast is shown and the dialog stays open with nothing
                // saved.
                if (viewModel.hasMismatchedSelection()) {
                    Toast.makeText(
                        BaseApp.appContext,
                        BaseApp.appContext.getString(R.string.account_filter_pick_both_months),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                if (filterDialog.isShowing) {
                    filterDialog.dismiss()
                }
                // The isShowing check guards only the dismiss call, so saving and posting happen
                // either way.
                viewModel.saveSelection()
                viewModel.postConfirm()
            }
        }
    }
}
