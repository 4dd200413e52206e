/*
 * Binds a UserEditViewModel to the user edit screen: a toolbar, nine included form sections and a
 * drag square inside a scroll view. Pending work is kept as bits in a dirty mask, and setting the
 * model, invalidating, or an observed LiveData changing ORs in a bit. executeBindings then takes
 * the whole mask at once and re-reads only the model values behind the set bits. Those values are
 * pushed into the included bindings as their variables, and each include then runs its own pending
 * bindings in the same pass. Click and check callbacks go through cached listener objects that
 * forward to the current model.
 */
package com.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.user.BR;
import com.app.user.R;
import com.app.user.viewmodel.UserEditViewModel;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots in all: slot 0 is the root, slot 1 the toolbar, slot 2 the linear layout, the
    // layouts included under slot 2 fill slots 3 to 11 in the order listed, and the two id-only
    // views take 12 and 13. The constructor's casts depend on this numbering, so adding or
    // reordering an include shifts every later index.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(2, 
    new String[] {"include_user_edit_input", "include_user_edit_gender", "include_user_edit_input", "include_user_edit_text", "include_user_edit_text", "include_user_edit_multi_input", "include_user_edit_social", "include_user_edit_flow", "include_user_edit_contact"}
    ,
     new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11}
    ,
     new int[] {R.layout.include_user_edit_input, R.layout.include_user_edit_gender, R.layout.include_user_edit_input, R.layout.include_user_edit_text, R.layout.include_user_edit_text, R.layout.include_user_edit_multi_input, R.layout.include_user_edit_social, R.layout.include_user_edit_flow, R.layout.include_user_edit_contact});
    // Maps view ids to slot numbers for the views located by id during mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 12);
    sViewsWithIds.put(R.id.drag_square, 13);
  }

  /**
   * Pending work bits: 0x1 enable, 0x2 form map, 0x4 skills, 0x8 flow include, 0x10 avatar, 0x20
   * model, 0x40 full refresh. Every write happens under synchronized(this), so a bit set while
   * executeBindings takes the mask is not lost.
   */
  private long mDirtyFlags;
  @NonNull
  private final CoordinatorLayout mboundView0;
  /**
   * The methods below call each include binding without a null check, so the layout must supply
   * all nine includes.
   */
  @Nullable
  private final IncludeUserEditInputBinding mboundView2;
  @Nullable
  private final IncludeUserEditGenderBinding mboundView21;
  @Nullable
  private final IncludeUserEditInputBinding mboundView22;
  @Nullable
  private final IncludeUserEditTextBinding mboundView23;
  @Nullable
  private final IncludeUserEditTextBinding mboundView24;
  @Nullable
  private final IncludeUserEditMultiInputBinding mboundView25;
  @Nullable
  private final IncludeUserEditSocialBinding mboundView26;
  @Nullable
  private final IncludeUserEditContactBinding mboundView27;
  /**
   * Listener objects are created on first use and kept; each pass points them at the current
   * model.
   */
  private OnCheckedChangeListenerImpl mModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener;
  private OnClickListenerImpl mModelOnChangeEmailClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mModelOnAddTagClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mModelOnGenderClickAndroidViewViewOnClickListener;

  public ActivityUserEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills the fourteen-slot array from the inflated root using sIncludes and sViewsWithIds
    // before the private constructor picks out the views by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityUserEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots, ids 0 to 4, that onFieldChange dispatches on.
    super(bindingComponent, root, 5
      , (com.bralanix.widgets.draggablesquareview.DraggableSquareView) bindings[13]
      , (com.app.user.databinding.IncludeUserEditFlowBinding) bindings[10]
      , (android.widget.LinearLayout) bindings[2]
      , (com.bralanix.appkit.widget.MyNestedScrollView) bindings[12]
      , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
      );
    // Overwritten by invalidateAll at the end of the constructor, so the first pass runs with just
    // the full-refresh bit, which every block accepts.
    this.mDirtyFlags = -1L;
    setContainedBinding(this.includeFlow);
    // Clearing the tags removes the markers the mapping pass used to find these views.
    this.layoutUserEdit.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots follow the sIncludes order: 3 nickname input, 4 gender, 5 subtitle input, 6 and 7 text
    // rows, 8 multi-line input, 9 social, 11 contact; slot 10, the flow include, went to the
    // superclass field.
    this.mboundView2 = (com.app.user.databinding.IncludeUserEditInputBinding) bindings[3];
    setContainedBinding(this.mboundView2);
    this.mboundView21 = (com.app.user.databinding.IncludeUserEditGenderBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.app.user.databinding.IncludeUserEditInputBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    this.mboundView23 = (com.app.user.databinding.IncludeUserEditTextBinding) bindings[6];
    setContainedBinding(this.mboundView23);
    this.mboundView24 = (com.app.user.databinding.IncludeUserEditTextBinding) bindings[7];
    setContainedBinding(this.mboundView24);
    this.mboundView25 = (com.app.user.databinding.IncludeUserEditMultiInputBinding) bindings[8];
    setContainedBinding(this.mboundView25);
    this.mboundView26 = (com.app.user.databinding.IncludeUserEditSocialBinding) bindings[9];
    setContainedBinding(this.mboundView26);
    this.mboundView27 = (com.app.user.databinding.IncludeUserEditContactBinding) bindings[11];
    setContainedBinding(this.mboundView27);
    this.toolBar.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 lies in every mask executeBindings tests, so any earlier
        // bits are already covered by a full pass.
        mDirtyFlags = 0x40L;
    }
    // Each include is invalidated too, so its own values are recomputed when executeBindingsOn
    // runs it later in the pass.
    mboundView2.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    mboundView23.invalidateAll();
    mboundView24.invalidateAll();
    mboundView25.invalidateAll();
    mboundView26.invalidateAll();
    includeFlow.invalidateAll();
    mboundView27.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are checked first under the lock, then each include in turn, returning as soon
        // as any one still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    if (mboundView23.hasPendingBindings()) {
        return true;
    }
    if (mboundView24.hasPendingBindings()) {
        return true;
    }
    if (mboundView25.hasPendingBindings()) {
        return true;
    }
    if (mboundView26.hasPendingBindings()) {
        return true;
    }
    if (includeFlow.hasPendingBindings()) {
        return true;
    }
    if (mboundView27.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the model id is accepted; any other id returns false, so a caller setting variables
      // by id can tell it was not consumed.
      if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.UserEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UserEditViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x20 is part of every model-reading mask, so a new model makes the next pass redo
        // all model values, listeners and LiveData registrations.
        mDirtyFlags |= 0x20L;
    }
    // Observers of the @Bindable model property are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to every include so the LiveData they observe is tied to the same owner as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    mboundView23.setLifecycleOwner(lifecycleOwner);
    mboundView24.setLifecycleOwner(lifecycleOwner);
    mboundView25.setLifecycleOwner(lifecycleOwner);
    mboundView26.setLifecycleOwner(lifecycleOwner);
    includeFlow.setLifecycleOwner(lifecycleOwner);
    mboundView27.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateLiveDataRegistration calls in executeBindings, and slot 3 is the
    // flow include; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelMap((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.Object>>) object, fieldId);
      case 2 :
        return onChangeModelSkills((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>>) object, fieldId);
      case 3 :
        return onChangeIncludeFlow((com.app.user.databinding.IncludeUserEditFlowBinding) object, fieldId);
      case 4 :
        return onChangeModelDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit, and returning true requests a rebind; any
    // other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMap(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.Object>> ModelMap, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSkills(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> ModelSkills, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeFlow(com.app.user.databinding.IncludeUserEditFlowBinding IncludeFlow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 is in no mask tested by executeBindings, so it only keeps hasPendingBindings
          // true until the next pass zeroes the mask.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
    // fresh bits for the following pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.HashMap<java.lang.String,java.lang.Object> modelMapGet = null;
    OnCheckedChangeListenerImpl ModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener = null;
    java.lang.Boolean modelEnableGet = null;
    androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.Object>> modelMap = null;
    java.util.List<com.app.user.model.FlowModel> modelSkillsGet = null;
    android.view.View.OnClickListener ModelAddTagClickAndroidViewViewOnClickListenerNullModelAddTagClickAndroidViewViewOnClickListener = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableGet = false;
    android.graphics.drawable.Drawable modelDrawableGet = null;
    androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelDrawable = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnable = null;
    android.view.View.OnClickListener ModelOnChangeEmailClickAndroidViewViewOnClickListenerModelOnChangeEmailClickAndroidViewViewOnClickListener = null;
    com.app.user.viewmodel.UserEditViewModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> modelSkills = null;
    android.view.View.OnClickListener ModelGenderClickAndroidViewViewOnClickListenerModelGenderClickAndroidViewViewOnClickListener = null;
    java.lang.String toolBarGetResourcesGetString2 = null;
    android.view.View.OnClickListener modelSaveClickListener = null;
    android.view.View.OnClickListener modelDoneClickListener = null;
    int modelEnableIntToolBarRightTitleColor = 0;
    java.lang.Object modelMapGetContact = null;
    java.lang.Object modelMapGetHideContact = null;
    java.lang.Boolean modelHideContact = null;
    com.app.user.viewmodel.ContactModel modelContact = null;
    android.graphics.drawable.Drawable toolBarLeftDrawable = null;
    java.lang.String toolBarGetResourcesGetString = null;

    // 0x77 covers every bit except the flow include's 0x8; when none of them is set, the model is
    // not read at all and only the include passes at the end run.
    if ((dirtyFlags & 0x77L) != 0) {


        // Example: when only the enable LiveData fires, dirtyFlags is 0x1, which passes 0x77 and
        // 0x61 but fails 0x60, 0x62, 0x64 and 0x70, so only the toolbar's right title color is
        // recomputed.
        if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.enable
                    modelEnable = model.getSubmitEnabled();
                }
            // Re-registers slot 0 against the current enable LiveData, which is a different object
            // once the model is replaced.
            updateLiveDataRegistration(0, modelEnable);


                // A null model, a null LiveData or a null value all leave the Boolean null, and
                // safeUnbox turns that into false, so the toolbar then shows the disabled color.
                if (modelEnable != null) {
                    // read model.enable.getValue()
                    modelEnableGet = modelEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableGet);
            if ((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelEnableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Picks the enabled or disabled color resource from the unboxed flag and resolves
                // it through the toolbar view.
                modelEnableIntToolBarRightTitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(toolBar, ((androidxDatabindingViewDataBindingSafeUnboxModelEnableGet) ? (com.app.user.R.color.toolbar_text_enabled) : (com.app.user.R.color.toolbar_text_disabled)));
        }

        // Listeners depend only on the model object, so they are rebuilt for a new model or a full
        // refresh, never for a LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null model these locals stay null and the views receive null listeners;
                // otherwise the cached forwarding object is pointed at the current model and
                // reused.
                if (model != null) {
                    // read model::onChangeCheck
                    ModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener = (((mModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener == null) ? (mModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener).bindModel(model));
                }
                if (model != null) {
                    // read model::onChangeEmailClick
                    ModelOnChangeEmailClickAndroidViewViewOnClickListenerModelOnChangeEmailClickAndroidViewViewOnClickListener = (((mModelOnChangeEmailClickAndroidViewViewOnClickListener == null) ? (mModelOnChangeEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnChangeEmailClickAndroidViewViewOnClickListener).bindModel(model));
                }
                // Save and done listeners are taken from the model as they are; below, save goes
                // to the toolbar's left button and done to its right.
                if (model != null) {
                    // read model.saveClickListener
                    modelSaveClickListener = model.getSaveClickListener();
                }
                if (model != null) {
                    // read model.doneClickListener
                    modelDoneClickListener = model.getDoneClickListener();
                }
                if (model != null) {
                    // read model::onAddTagClick
                    ModelAddTagClickAndroidViewViewOnClickListenerNullModelAddTagClickAndroidViewViewOnClickListener = (((mModelOnAddTagClickAndroidViewViewOnClickListener == null) ? (mModelOnAddTagClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnAddTagClickAndroidViewViewOnClickListener).bindModel(model));
                }
                if (model != null) {
                    // read model::onGenderClick
                    ModelGenderClickAndroidViewViewOnClickListenerModelGenderClickAndroidViewViewOnClickListener = (((mModelOnGenderClickAndroidViewViewOnClickListener == null) ? (mModelOnGenderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnGenderClickAndroidViewViewOnClickListener).bindModel(model));
                }
        }
        // The form map is read once and fanned out: the whole map goes to seven includes, while
        // the contact and hideContact entries are pulled out for the social and contact rows.
        if ((dirtyFlags & 0x62L) != 0) {


                if (model != null) {
                    // read model.map
                    modelMap = model.getFormData();
                }
            updateLiveDataRegistration(1, modelMap);


                // A null map gives null for both entries; a present entry must be a ContactModel
                // and a Boolean respectively, or its cast throws ClassCastException.
                if (modelMap != null) {
                    // read model.map.getValue()
                    modelMapGet = modelMap.getValue();
                }


                // read model.map.getValue().get("contact")
                modelMapGetContact = (modelMapGet)!= null?(modelMapGet.get("contact")):null;
                // read (model.map.getValue().get("contact"))
                modelContact = ((com.app.user.viewmodel.ContactModel) (modelMapGetContact));


                // read model.map.getValue().get("hideContact")
                modelMapGetHideContact = (modelMapGet)!= null?(modelMapGet.get("hideContact")):null;
                // read (model.map.getValue().get("hideContact"))
                modelHideContact = ((java.lang.Boolean) (modelMapGetHideContact));
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (model != null) {
                    // read model.skills
                    modelSkills = model.getFlowModels();
                }
            // Registering slot 2 means a skills change sets bit 0x4, which re-runs this block and
            // the setLists call below.
            updateLiveDataRegistration(2, modelSkills);


                if (modelSkills != null) {
                    // read model.skills.getValue()
                    modelSkillsGet = modelSkills.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.drawable
                    modelDrawable = model.getAvatar();
                }
            // The avatar is observed in slot 4; its current drawable, possibly null, goes to the
            // gender row's image.
            updateLiveDataRegistration(4, modelDrawable);


                if (modelDrawable != null) {
                    // read model.drawable.getValue()
                    modelDrawableGet = modelDrawable.getValue();
                }
        }
    }
    // Runs for a new model or a full refresh; with a null model every listener set here is null.
    if ((dirtyFlags & 0x60L) != 0) {

        this.includeFlow.setListener(ModelAddTagClickAndroidViewViewOnClickListenerNullModelAddTagClickAndroidViewViewOnClickListener);
        this.mboundView2.setModel(model);
        this.mboundView21.setListener(ModelGenderClickAndroidViewViewOnClickListenerModelGenderClickAndroidViewViewOnClickListener);
        this.mboundView27.setCheckedChangeListener(ModelOnChangeCheckComWeworkWidgetsSwitchbuttonSwitchButtonOnCheckedChangeListener);
        this.mboundView27.setListener(ModelOnChangeEmailClickAndroidViewViewOnClickListenerModelOnChangeEmailClickAndroidViewViewOnClickListener);
        this.toolBar.setLeftOnClickListener(modelSaveClickListener);
        this.toolBar.setRightOnClickListener(modelDoneClickListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // the flow include observes the skills LiveData itself
        this.includeFlow.setLists(modelSkills);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The same map object goes to every row, so each row receives the whole form data rather
        // than a single entry.
        this.mboundView2.setUser(modelMapGet);
        this.mboundView21.setUser(modelMapGet);
        this.mboundView22.setUser(modelMapGet);
        this.mboundView23.setUser(modelMapGet);
        this.mboundView24.setUser(modelMapGet);
        this.mboundView25.setUser(modelMapGet);
        this.mboundView26.setContact(modelContact);
        // The boxed Boolean is passed as it is, so a missing hideContact entry hands null to the
        // contact row.
        this.mboundView27.setIsChecked(modelHideContact);
        this.mboundView27.setUser(modelMapGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.mboundView21.setImage(modelDrawableGet);
    }
    // Static labels, key strings, hints and length limits are set only on a full refresh because
    // no observed value feeds them: for example nickName is capped at 50, subTitle at 100 and
    // selfIntroduction at 2000.
    if ((dirtyFlags & 0x40L) != 0) {

        this.includeFlow.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_skills));
        this.mboundView2.setHint(getRoot().getResources().getString(com.app.user.R.string.user_edit_input_hint));
        this.mboundView2.setKey("nickName");
        this.mboundView2.setMaxLength(50);
        this.mboundView2.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_nickname));
        this.mboundView21.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_gender));
        this.mboundView22.setHint(getRoot().getResources().getString(com.app.user.R.string.user_edit_input_hint));
        this.mboundView22.setKey("subTitle");
        this.mboundView22.setMaxLength(100);
        this.mboundView22.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_subtitle));
        this.mboundView23.setHint("N/A");
        this.mboundView23.setIsSelect(false);
        this.mboundView23.setKey("from");
        this.mboundView23.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_from));
        this.mboundView24.setHint("N/A");
        this.mboundView24.setIsSelect(false);
        this.mboundView24.setKey("company");
        this.mboundView24.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_company));
        this.mboundView25.setHint(getRoot().getResources().getString(com.app.user.R.string.user_edit_introduction_hint));
        this.mboundView25.setKey("selfIntroduction");
        this.mboundView25.setMaxlen(2000);
        this.mboundView25.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_introduction));
        this.mboundView26.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_social));
        this.mboundView27.setTitle(getRoot().getResources().getString(com.app.user.R.string.user_edit_contact));


        // read toolBar.getResources().getString(com.app.user.R.string.user_edit_done)
        toolBarGetResourcesGetString2 = toolBar.getResources().getString(com.app.user.R.string.user_edit_done);
        // read com.app.user.R.drawable.ic_toolbar_left
        toolBarLeftDrawable = AppCompatResources.getDrawable(toolBar.getContext(), com.app.user.R.drawable.ic_toolbar_left);
        // read toolBar.getResources().getString(com.app.user.R.string.user_edit_title)
        toolBarGetResourcesGetString = toolBar.getResources().getString(com.app.user.R.string.user_edit_title);


        // Toolbar texts and the left icon are resolved through the toolbar's own resources and
        // context.
        this.toolBar.setCenterText(toolBarGetResourcesGetString);
        this.toolBar.setLeftDrawable(toolBarLeftDrawable);
        this.toolBar.setRightText(toolBarGetResourcesGetString2);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // On a full refresh this runs after setRightText above, so the right title and its color
        // are both applied in the same pass.
        this.toolBar.setRightTitleColor(modelEnableIntToolBarRightTitleColor);
    }
    // Children run after all their variables are set above, so their views show this pass's
    // values; they run in slot order, 3 through 11.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
    executeBindingsOn(mboundView23);
    executeBindingsOn(mboundView24);
    executeBindingsOn(mboundView25);
    executeBindingsOn(mboundView26);
    executeBindingsOn(includeFlow);
    executeBindingsOn(mboundView27);
  }
  // Listener Stub Implementations
  public static class OnCheckedChangeListenerImpl implements com.bralanix.widgets.switchbutton.SwitchButton.OnCheckedChangeListener{
    /**
     * Set by bindModel on each pass; onCheckedChanged passes the switch and its new checked state
     * to the model's hide-contact handler.
     */
    private com.app.user.viewmodel.UserEditViewModel model;
    public OnCheckedChangeListenerImpl bindModel(com.app.user.viewmodel.UserEditViewModel value) {
        this.model = value;
        // Returns null for a null model so the caller hands the view a null listener instead of
        // this object.
        return value == null ? null : this;
    }

    @Override
    public void onCheckedChanged(com.bralanix.widgets.switchbutton.SwitchButton arg0, boolean arg1) { 
        // The model field is not checked here, so a callback must only arrive after bindModel
        // stored a non-null model.
        this.model.onHideContactChanged(arg0, arg1);
    }
  }
  /**
   * Forwards a click to the model's openProfile; executeBindings installs it as the contact row's
   * listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.app.user.viewmodel.UserEditViewModel model;
    public OnClickListenerImpl bindModel(com.app.user.viewmodel.UserEditViewModel value) {
        this.model = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) { 
        this.model.openProfile(arg0);
    }
  }
  /**
   * Forwards a click to the model's openSkillEditor; executeBindings installs it as the flow
   * include's listener.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.app.user.viewmodel.UserEditViewModel model;
    public OnClickListenerImpl1 bindModel(com.app.user.viewmodel.UserEditViewModel value) {
        this.model = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) { 
        this.model.openSkillEditor(arg0);
    }
  }
  /**
   * Forwards a click to the model's onGenderClicked; executeBindings installs it as the gender
   * row's listener.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.app.user.viewmodel.UserEditViewModel model;
    public OnClickListenerImpl2 bindModel(com.app.user.viewmodel.UserEditViewModel value) {
        this.model = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) { 
        this.model.onGenderClicked(arg0);
    }
  }
}
