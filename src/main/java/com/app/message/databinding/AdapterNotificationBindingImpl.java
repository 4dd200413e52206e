/*
 * Binds a notification row to a NotificationItemModel held in the inherited item field. Three
 * ObservableFields on the model, from getShowInitialFlag, getReadState and getInitial, are
 * registered in slots 0 to 2. Their changes, a new model and invalidateAll each set one dirty bit,
 * and executeBindings updates only the views whose mask includes a set bit. The plain values for
 * content, picture and time are re-read only when the model is replaced or everything is
 * invalidated. Click and long-click callbacks are attached once and read the current model each
 * time they fire.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.R;
import com.app.message.generated.callback.OnClickListener;
import com.app.message.generated.callback.OnLongClickListener;
import com.app.message.model.NotificationItemModel;
import com.bralanix.appkit.widget.textview.MyTextView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterNotificationBindingImpl extends AdapterNotificationBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_layout gets slot 6 and no bound value; it is only passed to the superclass.
        sViewsWithIds.put(R.id.img_layout, 6);
    }
    // views
    private final MyTextView mboundView2;
    // listeners
    private final View.OnLongClickListener mRootLongClickCallback;
    /**
     * Both callbacks are created once with this binding as their listener: the long click with
     * source id 2 and the click with id 1.
     */
    private final View.OnClickListener mRootClickCallback;

    public AdapterNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching registrations 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mRootLongClickCallback = new OnLongClickListener(this, 2);
        mRootClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10, which every mask below contains, so the
        // first pass binds all views and attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted and its value is stored in item; any other id returns
        // false.
        if (BR.model == variableId) {
            setModel((NotificationItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(NotificationItemModel Model) {
        this.item = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x10, so a new model refreshes all values but keeps
            // the existing callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as 0 to 0x1, 1 to 0x2 and 2 to 0x4; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelRead((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelInfo((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelState(ObservableField<java.lang.Boolean> ModelState, int fieldId) {
        // Returning true asks for a rebind; ids other than BR._all are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRead(ObservableField<java.lang.Boolean> ModelRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfo(ObservableField<java.lang.String> ModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step so changes made during this pass
            // trigger another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelTimeInfo = null;
        java.lang.String ModelInfoGet = null;
        int ModelStateGetVIEWVISIBLEVIEWGONE = 0;
        int ModelStateGetVIEWGONEVIEWVISIBLE = 0;
        int ModelReadGetGONEVISIBLE = 0;
        NotificationItemModel Model = this.item;
        java.lang.String ModelContentInfo = null;
        java.lang.String ModelPhotoUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is state field, model or invalidate-all. Example: the getReadState field
            // changes, leaving 0x2; 0x2 & 0x19 is zero, so this block and the state visibilities
            // are skipped, while 0x2 & 0x1a selects the read block.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<java.lang.Boolean> ModelState = null;
                    if (Model != null) {
                        // read Model.state
                        ModelState = Model.getShowInitialFlag();
                    }
                    // Registration follows the current field: the listener moves to a newly
                    // returned field and is removed when getShowInitialFlag returns null.
                    updateRegistration(0, ModelState);

                    // read safeUnbox(Model.state.get())
                    boolean ModelStateGetJavaLangBooleanFalse = safeUnbox(ModelState != null ? ModelState.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ModelStateGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(Model.state.get()) ? View.GONE : View.VISIBLE
                    ModelStateGetVIEWGONEVIEWVISIBLE = ((ModelStateGetJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
                    // read safeUnbox(Model.state.get()) ? View.VISIBLE : View.GONE
                    ModelStateGetVIEWVISIBLEVIEWGONE = ((ModelStateGetJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // Content, picture and time are plain values, so field notifications alone never
            // refresh them.
            if ((dirtyFlags & 0x18L) != 0 && Model != null) {
                    // read Model.contentInfo
                    ModelContentInfo = Model.getContent();
                    // read Model.photoUrl
                    ModelPhotoUrl = Model.getPicture();
                    // read Model.timeInfo
                    ModelTimeInfo = Model.getTime();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<java.lang.Boolean> ModelRead = null;
                    if (Model != null) {
                        // read Model.read
                        ModelRead = Model.getReadState();
                    }
                    // Same registration rule, for the getReadState field in slot 1.
                    updateRegistration(1, ModelRead);

                    // read safeUnbox(Model.read.get())
                    boolean ModelReadGetJavaLangBooleanFalse = safeUnbox(ModelRead != null ? ModelRead.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ModelReadGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(Model.read.get()) ? View.GONE : View.VISIBLE
                    ModelReadGetGONEVISIBLE = ((ModelReadGetJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x1c covers the getInitial field, model or invalidate-all and decides whether
            // the text for mboundView2 is re-read.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<java.lang.String> ModelInfo = null;
                    if (Model != null) {
                        // read Model.info
                        ModelInfo = Model.getInitial();
                    }
                    updateRegistration(2, ModelInfo);

                    if (ModelInfo != null) {
                        // read Model.info.get()
                        ModelInfoGet = ModelInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // A true read state hides avatarView; false, a null field or a null model shows it.
            this.avatarView.setVisibility(ModelReadGetGONEVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A true getShowInitialFlag shows mboundView2 and hides statusIcon, while false or
            // null does the reverse, so exactly one of the two is visible.
            this.statusIcon.setVisibility(ModelStateGetVIEWGONEVIEWVISIBLE);
            this.mboundView2.setVisibility(ModelStateGetVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The picture URL goes to statusIcon with fixed shape argument 2 and
            // ic_gray_default_bg for both drawable arguments.
            DataBindingAdapter.loadImage(this.statusIcon, ModelPhotoUrl, 2, 0.0F, 0, 0,
                    AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_gray_default_bg),
                    AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_gray_default_bg),
                    null, null);
            TextViewBindingAdapter.setText(this.titleView, ModelContentInfo);
            TextViewBindingAdapter.setText(this.timeView, ModelTimeInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on invalidate-all; the callbacks look up item when they fire, so
            // replacing the model needs no new listeners.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.rootLayout, mRootClickCallback);
            this.rootLayout.setOnLongClickListener(mRootLongClickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ModelInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, View view) {
        // localize variables for thread safety
        NotificationItemModel Model = this.item;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // item is copied to a local once, so the null check and the navigate call see the same
        // model; with no model the click does nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            Model.navigate(view);
        }
    }
    @Override
    public final boolean _internalCallbackOnItemLongClick(int sourceId, View view) {
        // localize variables for thread safety
        NotificationItemModel Model = this.item;
        // Model != null
        boolean ModelJavaLangObjectNull = false;


        // Model.onLongClick(view)
        boolean ModelOnItemLongClickView = false;

        // Returns the model's onLongClick result; with no model it returns false, reporting the
        // long click as not handled.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            ModelOnItemLongClickView = Model.onLongClick(view);
            return ModelOnItemLongClickView;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.state
        flag 1 (0x2L): Model.read
        flag 2 (0x4L): Model.info
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(Model.read.get())
        flag 6 (0x40L): safeUnbox(Model.read.get())
        flag 7 (0x80L): !safeUnbox(Model.state.get())
        flag 8 (0x100L): safeUnbox(Model.state.get())
        flag 9 (0x200L): !safeUnbox(Model.state.get())
        flag 10 (0x400L): safeUnbox(Model.state.get())
    flag mapping end*/
}
