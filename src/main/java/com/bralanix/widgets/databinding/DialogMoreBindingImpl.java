/*
 * Concrete binding for dialog_more: the public constructor walks the inflated tree with
 * mapBindings into a four-slot array. Slot 0 holds the root frame, and sViewsWithIds places the
 * container, title and list by id in slots 1 to 3. The layout has no variables, so the dirty flags
 * only record that a rebind was requested, and executeBindings just clears them.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogMoreBindingImpl extends DialogMoreBinding   {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true before the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout mboundView0;

	public DialogMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	protected void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}


	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}


	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the superclass parameter order clroot, list, title; list,
		// for example, comes from slot 3 as mapped in the static block.
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2]);
		this.mboundView0 = (FrameLayout)bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view, so later bind or getBinding calls on that view
		// return this binding.
		this.setRootTag(root);
		this.invalidateAll();
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.bralanix.widgets.R.id.clroot, 1);
		sViewsWithIds.put(com.bralanix.widgets.R.id.title, 2);
		sViewsWithIds.put(com.bralanix.widgets.R.id.list, 3);
	}

}
