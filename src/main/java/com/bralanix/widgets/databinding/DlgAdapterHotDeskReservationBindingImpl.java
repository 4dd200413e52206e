/*
 * Concrete binding for a hot desk reservation row. setItem records the new value, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings takes a snapshot of the
 * flags and clears them under the lock. Then, if either bit is set, it reads title, desc and type
 * from the item and pushes them to the views. Type 0 selects the default description color and any
 * other type selects the alternate one.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;
import com.bralanix.widgets.dialog.hotdeskDialog.HotDeskReservation;

public class DlgAdapterHotDeskReservationBindingImpl extends
		DlgAdapterHotDeskReservationBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1 means the item changed and bit 2 means a full invalidation; starting at -1 sets every
	 * bit, so the first executeBindings runs.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final RelativeLayout mboundView0;

	public DlgAdapterHotDeskReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			// Copying and then clearing under the lock means a setItem call made during the update
			// marks a fresh rebind instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		HotDeskReservation item = this.mItem;
		int value = 0;
		int colorFromResource = 0;
		boolean isDefaultType = false;
		String desc = null;
		if ((dirtyFlags & 3L) != 0L) {
			Integer type = null;
			Integer title = null;
			if (item != null) {
				title = item.getTitle();
				desc = item.getDesc();
				type = item.getType();
			}

			// title holds a resource id, unboxed with null treated as 0.
			int titleRes = ViewDataBinding.safeUnbox(title);

			// safeUnbox maps a null type to 0, so a missing type or a null item counts as the
			// default type.
			isDefaultType = ViewDataBinding.safeUnbox(type) == 0;
			if ((dirtyFlags & 3L) != 0L) {
				if (isDefaultType) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			value = titleRes;
			// Example: type 0 resolves hot_desk_desc_default, and type 3 resolves
			// hot_desk_desc_alternate.
			colorFromResource = ViewDataBinding.getColorFromResource(this.tvDesc, isDefaultType ? R.color.hot_desk_desc_default : R.color.hot_desk_desc_alternate);
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.tvDesc, desc);
			this.tvDesc.setTextColor(colorFromResource);
			// setText(int) treats value as a string resource id, not as literal text.
			this.tvTitle.setText(value);
		}
	}

	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}


	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * Also reached through setVariable; the flag update is locked because executeBindings reads
	 * and clears the same field.
	 */
	public void setItem(@Nullable HotDeskReservation Item) {
		this.mItem = Item;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns false for any other variable id, so the caller knows it was not handled; a value
		// of the wrong type throws ClassCastException at the cast.
		if (BR.item == variableId) {
			this.setItem((HotDeskReservation) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private DlgAdapterHotDeskReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// tvTitle is slot 1 and tvDesc is slot 2. They are found through their layout binding tags
		// rather than sViewsWithIds, which lists only the divider at slot 3, and their tags are
		// cleared below after mapping.
		super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (View)bindings[3]);
		this.mboundView0 = (RelativeLayout)bindings[0];
		this.mboundView0.setTag(null);
		this.tvDesc.setTag(null);
		this.tvTitle.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_line, 3);
	}

}
