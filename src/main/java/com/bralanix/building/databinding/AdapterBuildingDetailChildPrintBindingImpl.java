/*
 * Concrete binding for the child print row: it maps the inflated views into fields, tracks pending
 * work in a bit mask, and on each rebind copies the item's strings, icons and flags into the
 * views. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask under the lock, refreshes every
 * item-driven view when either bit is set, and attaches the two click listeners only when bit 0x2
 * is set. Clicks return through _internalCallbackOnClick, which forwards them to whichever item is
 * bound at that moment.
 */
package com.bralanix.building.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.building.BR;
import com.bralanix.building.R;
import com.bralanix.building.generated.callback.OnClickListener;
import com.bralanix.building.model.BuildingDetailChildPrintItem;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class AdapterBuildingDetailChildPrintBindingImpl extends AdapterBuildingDetailChildPrintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed at indices 12
        // to 15 of the bindings array; the remaining indices come from the binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_child_print_id_title, 12);
        sViewsWithIds.put(R.id.tv_child_print_pin_title, 13);
        sViewsWithIds.put(R.id.tv_child_print_id_title_scan, 14);
        sViewsWithIds.put(R.id.tv_child_print_pin_title_scan, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * Asks mapBindings for an array of 16 slots, one per view this binding tracks, then hands that
     * array to the private constructor.
     */
    public AdapterBuildingDetailChildPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterBuildingDetailChildPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects; the slot order must match the
        // indices assigned by the layout and sViewsWithIds, or a view lands in the wrong field or
        // the cast fails.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding lookup, so the view carries
        // no leftover tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChildClickDocTutorial.setTag(null);
        this.tvChildClickVideoTurorial.setTag(null);
        this.tvChildPrintAccount.setTag(null);
        this.tvChildPrintId.setTag(null);
        this.tvChildPrintPassword.setTag(null);
        this.tvChildPrintPin.setTag(null);
        this.tvChildPrintTitle.setTag(null);
        this.tvChildPrintTitleScan.setTag(null);
        this.vLine.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Overwrites the all-ones field initializer with 0x2, so the first pass attaches the
        // listeners and binds the item, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 alone satisfies both the 0x3 test for the item views and
        // the 0x2 test for the listeners.
        synchronized(this) {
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

    /**
     * Returns true only for BR.item; a wrong-typed value for that id fails the cast with
     * ClassCastException, and any other id is ignored and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BuildingDetailChildPrintItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BuildingDetailChildPrintItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes texts, icons and visibility but
            // reinstalls the click listeners only if 0x2 is also still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem that arrives during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPrintId = null;
        boolean itemUnboxItemShowLine = false;
        int showLineVisibility = 0;
        int printIdAndPinVisibility = 0;
        String itemPrintAccount = null;
        boolean itemUnboxItemHasAccountAndPassword = false;
        String itemPrintPin = null;
        Drawable itemPrintIcon = null;
        boolean itemUnboxItemHasPrintIdAndPin = false;
        Drawable itemIcon = null;
        String itemTitle = null;
        int accountAndPasswordVisibility = 0;
        String itemPrintPassword = null;

        // Reads the field once into a local, so every value in this pass comes from the same item
        // even if setItem runs at the same time.
        BuildingDetailChildPrintItem mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string and drawable stays null and every flag stays
                // false, so this pass empties the texts and icons and sets both optional blocks,
                // the scan title and the divider to GONE.
                if (mItem != null) {
                    // read Item.printId
                    itemPrintId = mItem.getPrintId();
                    // read Item.printAccount
                    itemPrintAccount = mItem.getPrintAccount();
                    // read Item.title
                    itemTitle = mItem.getTitle();
                    // read Item.hasPrintIdAndPin
                    itemUnboxItemHasPrintIdAndPin = mItem.hasPrintIdAndPin();
                    // read Item.printPin
                    itemPrintPin = mItem.getPrintPin();
                    // read Item.printPassword
                    itemPrintPassword = mItem.getPrintPassword();
                    // read Item.hasAccountAndPassword
                    itemUnboxItemHasAccountAndPassword = mItem.hasAccountAndPassword();
                    // read Item.printIcon
                    itemPrintIcon = mItem.getPrintIcon();
                    // read Item.icon
                    itemIcon = mItem.getIcon();
                    // read Item.isShowLine
                    itemUnboxItemShowLine = mItem.getShowLine();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnboxItemHasPrintIdAndPin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnboxItemHasAccountAndPassword) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.hasPrintIdAndPin ? View.VISIBLE : View.GONE
                printIdAndPinVisibility = ((itemUnboxItemHasPrintIdAndPin) ? (View.VISIBLE) : (View.GONE));
                // read Item.hasAccountAndPassword ? View.VISIBLE : View.GONE
                accountAndPasswordVisibility = ((itemUnboxItemHasAccountAndPassword) ? (View.VISIBLE) : (View.GONE));
                // read Item.isShowLine
                itemUnboxItemShowLine = ViewDataBinding.safeUnbox(Boolean.valueOf(itemUnboxItemShowLine));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnboxItemShowLine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Item.isShowLine ? View.VISIBLE : View.GONE
                showLineVisibility = ((itemUnboxItemShowLine) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an item with hasAccountAndPassword true and hasPrintIdAndPin false makes the
        // RelativeLayout block and the scan title VISIBLE and sets the ConstraintLayout block to
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setVisibility(accountAndPasswordVisibility);
                this.mboundView6.setVisibility(printIdAndPinVisibility);
                // Icons are set as left compound drawables; a null drawable leaves no left
                // drawable on the view.
                TextViewBindingAdapter.setDrawableLeft(this.tvChildClickDocTutorial, itemPrintIcon);
                TextViewBindingAdapter.setDrawableLeft(this.tvChildClickVideoTurorial, itemIcon);
                TextViewBindingAdapter.setText(this.tvChildPrintAccount, itemPrintId);
                TextViewBindingAdapter.setText(this.tvChildPrintId, itemPrintAccount);
                TextViewBindingAdapter.setText(this.tvChildPrintPassword, itemPrintPin);
                TextViewBindingAdapter.setText(this.tvChildPrintPin, itemPrintPassword);
                TextViewBindingAdapter.setText(this.tvChildPrintTitle, itemTitle);
                this.tvChildPrintTitleScan.setVisibility(accountAndPasswordVisibility);
                this.vLine.setVisibility(showLineVisibility);
        }
        // The listeners do not depend on the item, so they are attached only on a full
        // invalidation; each one reads the item at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvChildClickDocTutorial, mCallback4);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvChildClickVideoTurorial, mCallback5);
        }
    }

    /**
     * Source id 1 comes from mCallback4 on tvChildClickDocTutorial and calls
     * performSecondaryClick; id 2 comes from mCallback5 on tvChildClickVideoTurorial and calls
     * performPrimaryClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // Item.performSecondaryClick
                BuildingDetailChildPrintItem Item = mItem;
                // is Item != null
                boolean itemNotNull = false;



                itemNotNull = (Item) != (null);
                // A click while no item is bound, for example after setItem(null), is dropped
                // without effect.
                if (itemNotNull) {


                    Item.performSecondaryClick();
                }
                break;
            }
            case 2: {
                // Item.performPrimaryClick
                BuildingDetailChildPrintItem Item = mItem;
                // is Item != null
                boolean itemNotNull = false;



                itemNotNull = (Item) != (null);
                if (itemNotNull) {


                    Item.performPrimaryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
