/*
 * Fills a row from a BuildingDetailChildWiFiItem: it shows the title text, shows the tutorial view
 * only when its text is non-empty, and shows the divider only when showLine is true. setItem marks
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2, which also attaches the tutorial
 * click listener. executeBindings takes and clears the flags under the object's lock and then
 * applies the values. Clicks on the tutorial view pass through mCallback7 to
 * _internalCallbackOnClick, which calls onDocTutorialClick on the item bound at that moment. The
 * nested list view is mapped but receives no values in this class.
 */
package com.bralanix.building.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.building.BR;
import com.bralanix.building.R$id;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class AdapterBuildingDetailChildWifiBindingImpl extends AdapterBuildingDetailChildWifiBinding implements com.bralanix.building.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R$id.m is registered at slot 4; the constructor passes that slot on as prWifi.
        sViewsWithIds.put(R$id.m, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterBuildingDetailChildWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterBuildingDetailChildWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the nested list, 2 the tutorial text, 1 the title and 3 the divider.
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildClickDocTutorial.setTag(null);
        this.tvChildWifiTitle.setTag(null);
        // The divider's tag is cleared because its visibility is bound. The nested list's tag is
        // left alone because nothing is bound to it.
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.bralanix.building.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; this still falls inside the 0x3 mask, so a
                // full rewrite follows.
                mDirtyFlags = 0x2L;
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
        // Only BR.c is accepted, and it must be a BuildingDetailChildWiFiItem or the cast throws.
        // Other ids return false.
        if (BR.c == variableId) {
            setItem((com.bralanix.building.model.BuildingDetailChildWiFiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.building.model.BuildingDetailChildWiFiItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change made during a pass
            // triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.building.model.BuildingDetailChildWiFiItem item = mItem;
        java.lang.String itemWifiName = null;
        java.lang.String itemDataNull = null;
        boolean TextUtilsIsEmptyItemWifiNameNullJavaLangObjectNull = false;
        int tvChildClickDocTutorialAndroidVisibilityGONEVISIBLE = 0;
        int vLineAndroidVisibilityVISIBLEGONE = 0;
        java.lang.Boolean itemDataNotNull = null;
        boolean TextUtilsIsEmptyItemWifiNameNull = false;

        // Either an item change (0x1) or a full refresh (0x2) recomputes the title and both
        // visibilities.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the tutorial text is null so it becomes GONE, showLine stays
                // null and safeUnbox turns it into false so the divider becomes GONE, and the
                // title is cleared.
                if (item != null) {
                    // read item.wifiTitle
                    itemWifiName = item.getWifiTitle();
                    // read item.docTutorial
                    itemDataNull = item.getDocTutorial();
                    // read item.showLine
                    itemDataNotNull = item.getShowLine();
                }


                // read TextUtils.isEmpty(item.docTutorial)
                TextUtilsIsEmptyItemWifiNameNull = android.text.TextUtils.isEmpty(itemDataNull);
                // read safeUnbox(item.showLine)
                TextUtilsIsEmptyItemWifiNameNullJavaLangObjectNull = (ViewDataBinding.safeUnbox(itemDataNotNull));
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyItemWifiNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyItemWifiNameNullJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.docTutorial) ? View.GONE : View.VISIBLE
                tvChildClickDocTutorialAndroidVisibilityGONEVISIBLE = ((TextUtilsIsEmptyItemWifiNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.showLine ? View.VISIBLE : View.GONE
                vLineAndroidVisibilityVISIBLEGONE = ((TextUtilsIsEmptyItemWifiNameNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the listener, so changing the item does not replace it.
        if ((dirtyFlags & 0x2L) != 0) {

            // The tutorial text view, not the whole row, is the click target.
            CustomDataBindingAdapter.setOnClick(this.tvChildClickDocTutorial, mCallback7);
        }
        // The two rules run in opposite directions. For example, docTutorial "" with showLine TRUE
        // gives a GONE tutorial view and a VISIBLE divider.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvChildClickDocTutorial.setVisibility(tvChildClickDocTutorialAndroidVisibilityGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildWifiTitle, itemWifiName);
            this.vLine.setVisibility(vLineAndroidVisibilityVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.bralanix.building.model.BuildingDetailChildWiFiItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read at click time; with no item bound the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // onDocTutorialClick takes no arguments, so the clicked view is not passed on.
            item.onDocTutorialClick();
        }
    }
}
