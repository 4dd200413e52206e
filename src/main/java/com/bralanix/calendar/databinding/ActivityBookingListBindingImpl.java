/*
 * Concrete binding for the booking list layout. It finds the root and the five id-tagged views in
 * one mapBindings pass and hands them to the base class. Pending work is tracked in mDirtyFlags.
 * executeBindings applies nothing to the views and only clears the flags, while setViewModel just
 * stores the value.
 */
package com.bralanix.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.BR;
import com.bralanix.calendar.R;

public class ActivityBookingListBindingImpl extends ActivityBookingListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Gives each view id its slot in the bindings array. Slot 0 is the root, so these run from
		// 1 to 5, and the array size passed to mapBindings is 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_more_calendar, 1);
		sViewsWithIds.put(R.id.ct_myself, 2);
		sViewsWithIds.put(R.id.recycler_tags, 3);
		sViewsWithIds.put(R.id.recycler_booking, 4);
		sViewsWithIds.put(R.id.iv_back_to_top, 5);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
	 * hasPendingBindings reports true whenever it is non-zero.
	 */
	private long mDirtyFlags = -1L;

	public ActivityBookingListBindingImpl(
		@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityBookingListBindingImpl(
		DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observable fields are tracked, and onFieldChange returns false for any call.
		super(bindingComponent, root, 0
			, (android.widget.CheckedTextView) bindings[2]
			, (android.widget.ImageView) bindings[5]
			, (com.bralanix.widgets.recyclerview.PageableRecyclerView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the layout tag that matched in DataBinderMapperImpl; setRootTag then ties the
		// root view to this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so executeBindings runs once after
		// construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel id is accepted. Other ids return false, telling the caller that the
		// variable does not belong to this layout.
		if (BR.viewModelId == variableId) {
			setViewModel((com.bralanix.calendar.bookinglist.MyBookingListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.bralanix.calendar.bookinglist.MyBookingListViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
}
