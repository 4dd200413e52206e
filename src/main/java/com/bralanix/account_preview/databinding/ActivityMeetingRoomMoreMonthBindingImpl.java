/*
 * Binds a MeetingRoomVM to the monthly meeting-room records screen. Setting the view model, or a
 * change in either of its two observed LiveData values, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. The room-name text follows the view model's date-label LiveData, and the choice
 * between showing the list or the hint views follows the Boolean carried by actionLiveData.
 * Back-button clicks reach the view model through a reused OnClickListenerImpl.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralanix.accountBase.events.Action;
import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.events.OverviewHandler;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public class ActivityMeetingRoomMoreMonthBindingImpl extends ActivityMeetingRoomMoreMonthBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the mapBindings slot for each view that has no bound expression; the root and the
     * bound views take slots 0 to 5, as the private constructor reads them.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 means the date-label LiveData changed, 2 the action LiveData changed, 4 a new view
     * model was set and 8 a full invalidation; executeBindings tests combinations such as 13
     * (1|4|8) to decide which views to touch.
     */
    private long dirtyFlags;
    private OnClickListenerImpl onClickListener;
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndex.put(R.id.iv_bg, 6);
        viewIdIndex.put(R.id.tv_title, 7);
        viewIdIndex.put(R.id.cl_month, 8);
        viewIdIndex.put(R.id.line, 9);
        viewIdIndex.put(R.id.fab_to_top, 10);
    }

    public ActivityMeetingRoomMoreMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10, matching the highest index in viewIdIndex and the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndex));
    }

    private ActivityMeetingRoomMoreMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which executeBindings fills
        // with the title and action LiveData and onFieldChange dispatches on.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[8], (FloatingActionButton) bindings[10], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (View) bindings[9], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.ivBack.setTag((Object) null);
        this.ivMonthHint.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.rvRecords.setTag((Object) null);
        this.tvRoomName.setTag((Object) null);
        this.tvHint.setTag((Object) null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 8, so the first pass applies the one-time
        // back-button attribute and evaluates every expression.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable ID to report that this layout does not declare it.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MeetingRoomVM) variable);
        return true;
    }

    @Override
    public void setViewModel(MeetingRoomVM Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: after this call the flags hold 4, which falls inside masks 13, 12 and 14, so
        // the next pass re-reads the date label, rebuilds the click listener and recomputes all
        // three visibilities.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAction((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which only mask 13 tests, so a new label refreshes the room-name text and
     * nothing else; a fieldId other than BR._all is reported as unhandled.
     */
    private boolean onChangeTitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which only mask 14 includes, so a new action value changes the three
     * visibilities and leaves the text and listener alone.
     */
    private boolean onChangeAction(MutableLiveData<Action<Boolean>> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetingRoomVM viewModel = this.viewModel;
        String dateLabel;
        int recordsVisibility;
        OnClickListenerImpl clickListener;
        int hintVisibility;
        if ((dirtyFlags2 & 15) != 0) {
            if ((dirtyFlags2 & 13) != 0) {
                LiveData<String> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getDateLabelLiveData();
                } else {
                    titleLiveData = null;
                }
                // Registering in slot 0 moves the observer to the current view model's LiveData,
                // or drops it when the view model is null, so an earlier view model's label stops
                // causing rebinds.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    dateLabel = (String) titleLiveData.getValue();
                } else {
                    dateLabel = null;
                }
            } else {
                dateLabel = null;
            }
            if ((dirtyFlags2 & 12) != 0 && viewModel != null) {
                OnClickListenerImpl value = this.onClickListener;
                if (value == null) {
                    value = new OnClickListenerImpl();
                    this.onClickListener = value;
                }
                // The listener instance is kept across passes and only its target view model is
                // replaced.
                clickListener = value.setValue(viewModel);
            } else {
                clickListener = null;
            }
            long actionDirtyFlags = dirtyFlags2 & 14;
            if (actionDirtyFlags != 0) {
                LiveData<Action<Boolean>> actionLiveData;
                if (viewModel != null) {
                    actionLiveData = viewModel.actionLiveData;
                } else {
                    actionLiveData = null;
                }
                updateLiveDataRegistration(1, actionLiveData);
                Action<Boolean> action;
                if (actionLiveData != null) {
                    action = actionLiveData.getValue();
                } else {
                    action = null;
                }
                // safeUnbox turns a missing action or null content into false. Example: with no
                // view model the action is null, showHint is false, so the list gets 0 (VISIBLE)
                // and the hint icon and text get 8 (GONE); content true gives the reverse.
                boolean showHint = ViewDataBinding.safeUnbox(action != null ? (Boolean) action.getContent() : null);
                if (actionDirtyFlags != 0) {
                    if (showHint) {
                        dirtyFlags2 = dirtyFlags2 | 32 | 128;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 16 | 64;
                    }
                }
                recordsVisibility = showHint ? 8 : 0;
                hintVisibility = showHint ? 0 : 8;
            } else {
                // These defaults never reach a view: the visibility writes below run only when
                // mask 14 matches, which is exactly when this branch is skipped.
                recordsVisibility = 0;
                hintVisibility = 0;
            }
        } else {
            recordsVisibility = 0;
            dateLabel = null;
            hintVisibility = 0;
            clickListener = null;
        }
        if ((8 & dirtyFlags2) != 0) {
            // Runs only on a full invalidation (bit 8), so this attribute is applied once per
            // invalidateAll rather than on each data change.
            OverviewHandler.applyViewAttribute(this.ivBack, String.valueOf(0));
        }
        if ((dirtyFlags2 & 12) != 0) {
            this.ivBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags2 & 14) != 0) {
            this.ivMonthHint.setVisibility(hintVisibility);
            this.rvRecords.setVisibility(recordsVisibility);
            this.tvHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags2 & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomName, dateLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 8 lies in every mask tested in executeBindings, so
            // on its own it forces every view to be refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Holds the current view model and forwards each click, with the clicked view, to its
     * handleClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeetingRoomVM value;

        /**
         * Returning null for a null view model lets the caller hand that result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(MeetingRoomVM value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0);
        }
    }
}
