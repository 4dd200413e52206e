/*
 * Binds a GroupFilterItemModel to a filter group header: the name text comes from an observable
 * string and the selected state from an observable boolean, both read from the group. It listens
 * to those two observables, so a change to either sets its own flag bit and triggers a rebind
 * without another setGroup call. executeBindings splits its work by mask: 0xd covers the name, the
 * group variable and full invalidation, while 0xe covers the selected flag, the group variable and
 * full invalidation. Selection hides the indicator view and sets the selected end drawable on the
 * name.
 */
package com.app.event.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.event.BR;
import com.app.event.R;
import com.app.event.model.GroupFilterItemModel;

public class AdapterEventFilterGroupBindingImpl extends AdapterEventFilterGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The indicator view sits in slot 2 and is held only here.
     */
    @NonNull
    private final android.view.View indicator;
    /**
     * Bit 0x1 means the name observable changed, 0x2 the selected observable changed, 0x4 a new
     * group, and 0x8 a full invalidation. -1 sets all of them, so a new binding is pending.
     */
    private long mDirtyFlags = -1L;

    public AdapterEventFilterGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterEventFilterGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1 for the name and selected
        // observables.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutEventFilterItem.setTag(null);
        this.indicator = (android.view.View) bindings[2];
        this.indicator.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so both the text path and the selection path
                // rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((GroupFilterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable GroupFilterItemModel Group) {
        this.mGroup = Group;
        synchronized(this) {
            // 0x4 also falls in both masks, since a new group may bring different observables that
            // must be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration(0, ...) and updateRegistration(1, ...) in
        // executeBindings. Any other slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupHasSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupCityName(androidx.databinding.ObservableField<java.lang.String> GroupCityName, int fieldId) {
        // Only a BR._all notification sets bit 0x1; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupHasSelect(androidx.databinding.ObservableBoolean GroupHasSelect, int fieldId) {
        // Only a BR._all notification sets bit 0x2; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupCityNameGet = null;
        boolean groupHasSelectGet = false;
        android.graphics.drawable.Drawable javaLangObjectNullGroupHasSelectGetIfGroupHasSelectGetDrawableKDrawableJ = null;
        int groupHasSelectAndroidDatabindingViewDataBindingSafeUnboxGroupHasSelectGet4 = 0;
        androidx.databinding.ObservableField<java.lang.String> groupCityName = null;
        androidx.databinding.ObservableBoolean groupHasSelect = null;
        com.app.event.model.GroupFilterItemModel group = mGroup;


        // 0xf is any of the four bits; nothing is computed when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // When only the selected observable changes, the flags are 0x2. Since 0x2 & 0xd is 0,
            // the name is neither reread nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (group != null) {
                        // read group.cityName
                        groupCityName = group.getName();
                    }
                    // Registers the listener on the group's current name observable, or clears
                    // slot 0 when it is null, so later set() calls on it reach onFieldChange.
                    updateRegistration(0, groupCityName);


                // A null group or null observable leaves the text null.
                if (groupCityName != null) {
                    // read group.cityName.get()
                    groupCityNameGet = groupCityName.get();
                }
            }
            // When only the name observable changes, the flags are 0x1. Since 0x1 & 0xe is 0, the
            // indicator and drawable stay as they are.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (group != null) {
                        // read group.hasSelect
                        groupHasSelect = group.isChecked();
                    }
                    // Registers slot 1 on the current selected observable. A null group or null
                    // observable reads as false below.
                    updateRegistration(1, groupHasSelect);


                    // read group.hasSelect.get()
                    groupHasSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(groupHasSelect != null ? groupHasSelect.get() : false));
                if((dirtyFlags & 0xeL) != 0) {
                    if(groupHasSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read group.hasSelect.get() ? @drawable/ic_filter_group_selected : @drawable/ic_filter_group_normal
                        javaLangObjectNullGroupHasSelectGetIfGroupHasSelectGetDrawableKDrawableJ = groupHasSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvName.getContext(), R.drawable.ic_filter_group_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvName.getContext(), R.drawable.ic_filter_group_normal);
                    // Selected hides the indicator with INVISIBLE, which keeps its space in the
                    // layout; unselected shows it.
                    if(groupHasSelectGet) {
                            groupHasSelectAndroidDatabindingViewDataBindingSafeUnboxGroupHasSelectGet4 = android.view.View.INVISIBLE;
                    }
                    else {
                            groupHasSelectAndroidDatabindingViewDataBindingSafeUnboxGroupHasSelectGet4 = android.view.View.VISIBLE;
                    }
            }
        }
        // Each mask writes only what it recomputed. Locals outside a mask stay at their defaults
        // and are not written.
        if ((dirtyFlags & 0xeL) != 0) {

            this.indicator.setVisibility(groupHasSelectAndroidDatabindingViewDataBindingSafeUnboxGroupHasSelectGet4);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvName, javaLangObjectNullGroupHasSelectGetIfGroupHasSelectGetDrawableKDrawableJ);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupCityNameGet);
        }
    }
}
