/*
 * Concrete binding for dialog_one_click_login_more. mapBindings fills a seven-slot array: slot 0
 * is the root frame and slots 1 to 6 come from the id map in the static block. The layout has no
 * variables, so onFieldChange always reports no change. executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOneClickLoginMoreBindingImpl extends DialogOneClickLoginMoreBinding   {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * -1 sets every bit, so hasPendingBindings is true before the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout mboundView0;

	public DialogOneClickLoginMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

	private DialogOneClickLoginMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order clroot, otherPhone, register, title, tvOtherPhone,
		// tvRegister, so the slots are read as 1, 3, 5, 2, 4, 6. Changing an index in the static
		// block means changing it here too.
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[6]);
		this.mboundView0 = (FrameLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		// Marks the binding dirty and requests its first rebind right after construction.
		this.invalidateAll();
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.bralanix.widgets.R.id.clroot, 1);
		sViewsWithIds.put(com.bralanix.widgets.R.id.title, 2);
		sViewsWithIds.put(com.bralanix.widgets.R.id.other_phone, 3);
		sViewsWithIds.put(com.bralanix.widgets.R.id.tv_other_phone, 4);
		sViewsWithIds.put(com.bralanix.widgets.R.id.register, 5);
		sViewsWithIds.put(com.bralanix.widgets.R.id.tv_register, 6);
	}

}
