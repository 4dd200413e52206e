/*
 * Binds InputCardNumberViewModel to the keycard number screen. The screen has two editable number
 * fields, two display labels whose text and color follow the model, a title, a next button
 * background and a fixed card image. One bitmask, mDirtyFlags, records what needs refreshing and
 * is always changed while synchronized on the binding: each of the eight observed LiveData fields
 * sets its own bit through onFieldChange, setModel sets 0x100 and invalidateAll sets 0x200.
 * executeBindings takes a snapshot of the mask and clears it, re-reads and re-observes only the
 * LiveData whose bit or 0x300 is set, then writes the values into the views. Edits flow the other
 * way through the four InverseBindingListener fields, which copy view text into the model's
 * LiveData.
 */
package com.bralanix.keycard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.keycard.BR;
import com.bralanix.keycard.R;
import com.bralanix.keycard.inputnumber.InputCardNumberViewModel;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class ActivityEnterKeycardNumberBindingImpl extends ActivityEnterKeycardNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slots 8 to 11 of the bindings array to views that have an id but no binding
    // expression. mapBindings locates the remaining slots, 0 to 11 minus these, from the layout
    // itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 8);
    sViewsWithIds.put(R.id.numberScrollview, 9);
    sViewsWithIds.put(R.id.layoutView, 10);
    sViewsWithIds.put(R.id.vLineCode, 11);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Private because no code outside this class reads it; its text, watchers and focus listener are
   * all set in executeBindings.
   */
  @NonNull
  private final ClearEditText leftNumberInput;

  /**
   * Counterpart of leftNumberInput for the right number, fed by getRightNumber and
   * getRightFocusListener.
   */
  @NonNull
  private final ClearEditText rightNumberInput;

  // listeners
  private ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl leftTextChangedListener;
  /**
   * Both watcher holders are created lazily on the first pass that has a non-null model. They are
   * then reused, with setValue pointing them at whichever model is current.
   */
  private ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl1 rightTextChangedListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener leftNumberTextChanged  = new InverseBindingListener() {
      // Runs on each text change of leftNumberInput and copies the text into the model's left
      // number LiveData. If there is no model, or the LiveData is null, the edit is dropped and
      // the model does not see it.
      @Override
      public void onChange() {
          // Inverse of model.edLeftText.getValue()
          //         is model.edLeftText.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(leftNumberInput);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.edLeftText
          MutableLiveData<String> modelEdLeftText = null;
          // model
          InputCardNumberViewModel model = mModel;
          // model.edLeftText != null
          boolean modelEdLeftTextJavaLangObjectNull = false;


          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              modelEdLeftText = model.getLeftNumber();

              modelEdLeftTextJavaLangObjectNull = (modelEdLeftText) != (null);
              if (modelEdLeftTextJavaLangObjectNull) {




                  // MutableLiveData.setValue must run on the main thread, which holds because text
                  // watchers fire there. This binding's observer then marks bit 0x8, and the next
                  // pass writes the same text back; TextViewBindingAdapter.setText skips it
                  // because the text is unchanged, so the loop stops there.
                  modelEdLeftText.setValue(((String) (callbackArg_0)));
              }
          }
      }
  };
  private InverseBindingListener rightNumberTextChanged  = new InverseBindingListener() {
      // Same as leftNumberTextChanged for rightNumberInput, writing into getRightNumber's
      // LiveData.
      @Override
      public void onChange() {
          // Inverse of model.edRightText.getValue()
          //         is model.edRightText.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(rightNumberInput);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.edRightText
          MutableLiveData<String> modelEdRightText = null;
          // model
          InputCardNumberViewModel model = mModel;
          // model.edRightText != null
          boolean modelEdRightTextJavaLangObjectNull = false;


          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              modelEdRightText = model.getRightNumber();

              modelEdRightTextJavaLangObjectNull = (modelEdRightText) != (null);
              if (modelEdRightTextJavaLangObjectNull) {




                  modelEdRightText.setValue(((String) (callbackArg_0)));
              }
          }
      }
  };
  private InverseBindingListener leftDemoTextChanged  = new InverseBindingListener() {
      // Watches the tvLeftDemo label rather than an input. It fires whenever the label's text
      // changes, including when executeBindings sets that text from getLeftNumberDisplay, and it
      // writes the text back into that same LiveData.
      @Override
      public void onChange() {
          // Inverse of model.cardLeftText.getValue()
          //         is model.cardLeftText.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLeftDemo);
          // localize variables for thread safety
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.cardLeftText
          MutableLiveData<String> modelCardLeftText = null;
          // model
          InputCardNumberViewModel model = mModel;
          // model.cardLeftText != null
          boolean modelCardLeftTextJavaLangObjectNull = false;


          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              modelCardLeftText = model.getLeftNumberDisplay();

              modelCardLeftTextJavaLangObjectNull = (modelCardLeftText) != (null);
              if (modelCardLeftTextJavaLangObjectNull) {




                  // LiveData notifies observers even when the new value equals the old one. The
                  // resulting pass therefore sets tvLeftDemo again, and setText sees no change and
                  // does not fire the watcher a second time.
                  modelCardLeftText.setValue(((String) (callbackArg_0)));
              }
          }
      }
  };
  private InverseBindingListener rightDemoTextChanged  = new InverseBindingListener() {
      // Mirror of leftDemoTextChanged for tvRightDemo and getRightNumberDisplay.
      @Override
      public void onChange() {
          // Inverse of model.cardRightText.getValue()
          //         is model.cardRightText.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRightDemo);
          // localize variables for thread safety
          // model.cardRightText != null
          boolean modelCardRightTextJavaLangObjectNull = false;
          // model.cardRightText
          MutableLiveData<String> modelCardRightText = null;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          InputCardNumberViewModel model = mModel;


          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {




              modelCardRightText = model.getRightNumberDisplay();

              modelCardRightTextJavaLangObjectNull = (modelCardRightText) != (null);
              if (modelCardRightTextJavaLangObjectNull) {




                  // Same write-back as the left label; bit 0x1 is then set by the observer in slot
                  // 0.
                  modelCardRightText.setValue(((String) (callbackArg_0)));
              }
          }
      }
  };

  // Properties
  private long mDirtyFlags = -1L;

  /**
   * Entry point once the layout is inflated. mapBindings walks root and fills a 12-entry array,
   * indices 0 to 11, which the private constructor unpacks by slot.
   */
  public ActivityEnterKeycardNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityEnterKeycardNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 8 is the number of observer slots, matching localFieldIds 0 to 7 in onFieldChange and
    // updateLiveDataRegistration. Each cast assumes the layout places that view type at that slot;
    // a mismatch throws ClassCastException here.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ScrollView) bindings[9]
        , (com.bralanix.appkit.widget.MyToolBar) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[11]
        );
    // Clears the tag that mapBindings used to find each bound view.
    this.ivKeycard.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftNumberInput = (com.bralanix.appkit.widget.ClearEditText) bindings[5];
    this.leftNumberInput.setTag(null);
    this.rightNumberInput = (com.bralanix.appkit.widget.ClearEditText) bindings[6];
    this.rightNumberInput.setTag(null);
    this.tvLeftDemo.setTag(null);
    this.tvLoginInviteCodeTitle.setTag(null);
    this.tvNext.setTag(null);
    this.tvRightDemo.setTag(null);
    // Links this binding to root so the binding can later be looked up from the view.
    setRootTag(root);
    // mDirtyFlags starts at -1, but invalidateAll narrows it to 0x200 and requestRebind schedules
    // the pass. 0x200 alone satisfies every 0x3xx mask in executeBindings, so the first pass
    // refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending field or model bits are replaced, which loses
        // nothing because 0x200 is part of every block's mask.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit, whether a field, the model or a full refresh, is still waiting for
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes BR.model to setModel and returns false for any other variable id, which tells callers
   * the variable does not belong to this layout. Passing an object of another type under BR.model
   * throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((InputCardNumberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable InputCardNumberViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x100 is in every block's mask. The next pass therefore re-reads each LiveData from
      // the new model and re-registers each slot, so changes on the old model's LiveData no longer
      // cause rebinds.
      mDirtyFlags |= 0x100L;
    }
    // Lets listeners on this binding see that the model variable changed before the rebind runs.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. The slots are 0 right display
    // text, 1 left focus, 2 can-submit, 3 left number, 4 left display text, 5 right focus, 6 right
    // number and 7 title. An id outside 0 to 7 returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeModelCardRightText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeModelCardLeftTextColor((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeModelIsNextShow((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeModelEdLeftText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeModelCardLeftText((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeModelCardRightTextColor((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeModelEdRightText((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelCardRightText(
      MutableLiveData<String> ModelCardRightText, int fieldId) {
    // Any fieldId other than BR.all is ignored and returns false, so no rebind happens for it.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives only the left label color block and its setTextColor.
   */
  private boolean onChangeModelCardLeftTextColor(
      MutableLiveData<Boolean> ModelCardLeftTextColor, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives the next button background.
   */
  private boolean onChangeModelIsNextShow(
      MutableLiveData<Boolean> ModelIsNextShow, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 re-reads the left number and sets leftNumberInput's text.
   */
  private boolean onChangeModelEdLeftText(
      MutableLiveData<String> ModelEdLeftText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 refreshes tvLeftDemo's text.
   */
  private boolean onChangeModelCardLeftText(
      MutableLiveData<String> ModelCardLeftText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 drives the right label color.
   */
  private boolean onChangeModelCardRightTextColor(
      MutableLiveData<Boolean> ModelCardRightTextColor, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 re-reads the right number and sets rightNumberInput's text.
   */
  private boolean onChangeModelEdRightText(
      MutableLiveData<String> ModelEdRightText, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 refreshes the title text.
   */
  private boolean onChangeModelTitle(
      MutableLiveData<String> ModelTitle, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock. A change that arrives during the pass then
    // sets fresh bits and schedules another pass instead of being wiped out when this pass ends.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> modelCardRightText = null;
    java.lang.String modelCardRightTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCardLeftTextColor = null;
    java.lang.Boolean modelCardLeftTextColorGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelCardLeftTextColorGetValue = false;
    int modelCardLeftTextColorGetValueTvLeftDemoColorFocusedTextTvLeftDemoColorUnfocusedText = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsNextShow = null;
    java.lang.Boolean modelIsNextShowGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNextShowGetValue = false;
    Drawable modelIsNextShowIsNextShowTvNextAndroidDrawableNextEnabledTvNextAndroidDrawableNextDisabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelEdLeftText = null;
    java.lang.String modelEdLeftTextGetValue = null;
    ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl modelOnLeftTextWatcher = null;
    ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl1 modelOnRightTextWatcher = null;
    android.view.View.OnFocusChangeListener modelOnRightFocusChangeListener = null;
    android.view.View.OnFocusChangeListener modelOnLeftFocusChangeListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelCardLeftText = null;
    java.lang.String modelCardLeftTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCardRightTextColor = null;
    java.lang.Boolean modelCardRightTextColorGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelCardRightTextColorGetValue = false;
    int modelCardRightTextColorGetValueTvRightDemoColorFocusedTextTvRightDemoColorUnfocusedText = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelEdRightText = null;
    java.lang.String modelEdRightTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
    java.lang.String modelTitleGetValue = null;
    // mModel is read once, and every block below uses this local. With a null model, each value
    // stays null or false, so the views are blanked rather than left stale.
    com.bralanix.keycard.inputnumber.InputCardNumberViewModel model = mModel;

    // 0x3ff covers the eight LiveData bits plus 0x100 and 0x200.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each block's mask is its own bit plus 0x300, so it runs on its own LiveData change, on a
        // new model or on a full refresh. Example: only the left focus LiveData changes, so
        // dirtyFlags is 0x2. Then 0x2 & 0x301 is 0 and this block is skipped, while 0x2 & 0x302 is
        // nonzero and the left color block runs.
        if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.cardRightText
                    modelCardRightText = model.getRightNumberDisplay();
                }
                // Called even with a null LiveData, which drops the observer held in slot 0. A
                // non-null LiveData is only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelCardRightText);


                // A null LiveData or a null value leaves the right label's text null, which shows
                // as empty.
                if (modelCardRightText != null) {
                    // read model.cardRightText.getValue()
                    modelCardRightTextGetValue = modelCardRightText.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false. A missing model or value therefore picks
        // R.color.unfocusedText, resolved with tvLeftDemo's own context.
        if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.cardLeftTextColor
                    modelCardLeftTextColor = model.getLeftFocused();
                }
                updateLiveDataRegistration(1, modelCardLeftTextColor);


                if (modelCardLeftTextColor != null) {
                    // read model.cardLeftTextColor.getValue()
                    modelCardLeftTextColorGetValue = modelCardLeftTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardLeftTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelCardLeftTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCardLeftTextColorGetValue);
            if((dirtyFlags & 0x302L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelCardLeftTextColorGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardLeftTextColor.getValue()) ? @color/focusedText : @color/unfocusedText
            modelCardLeftTextColorGetValueTvLeftDemoColorFocusedTextTvLeftDemoColorUnfocusedText = ViewDataBinding.getColorFromResource(tvLeftDemo, androidxDatabindingViewDataBindingSafeUnboxModelCardLeftTextColorGetValue ? R.color.focusedText : R.color.unfocusedText);
        }
        // Reads getCanSubmit. A null or false value selects R.drawable.nextDisabled and true
        // selects R.drawable.nextEnabled, both loaded with tvNext's context.
        if ((dirtyFlags & 0x304L) != 0) {

                if (model != null) {
                    // read model.isNextShow
                    modelIsNextShow = model.getCanSubmit();
                }
                updateLiveDataRegistration(2, modelIsNextShow);


                if (modelIsNextShow != null) {
                    // read model.isNextShow.getValue()
                    modelIsNextShowGetValue = modelIsNextShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNextShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsNextShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNextShowGetValue);
            if((dirtyFlags & 0x304L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsNextShowGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isNextShow.getValue()) ? @drawable/nextEnabled : @drawable/nextDisabled
            modelIsNextShowIsNextShowTvNextAndroidDrawableNextEnabledTvNextAndroidDrawableNextDisabled = AppCompatResources.getDrawable(tvNext.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelIsNextShowGetValue ? R.drawable.nextEnabled : R.drawable.nextDisabled);
        }
        // Feeds the leftNumberInput setText below, which uses the same 0x308 mask.
        if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.edLeftText
                    modelEdLeftText = model.getLeftNumber();
                }
                updateLiveDataRegistration(3, modelEdLeftText);


                if (modelEdLeftText != null) {
                    // read model.edLeftText.getValue()
                    modelEdLeftTextGetValue = modelEdLeftText.getValue();
                }
        }
        // Listeners depend only on the model, so this block uses 0x300 and no LiveData bit. When
        // the model is null, all four listeners stay null, and the 0x300 block below removes the
        // watchers and focus listeners from both inputs.
        if ((dirtyFlags & 0x300L) != 0 && model != null) {
            // read model::onLeftChange
            modelOnLeftTextWatcher = (((leftTextChangedListener == null) ? (leftTextChangedListener = new ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl()) : leftTextChangedListener).setValue(model));
            // read model::onRightChange
            modelOnRightTextWatcher = (((rightTextChangedListener == null) ? (rightTextChangedListener = new ActivityEnterKeycardNumberBindingImpl.AfterTextChangedImpl1()) : rightTextChangedListener).setValue(model));
            // read model.onRightFocusChangeListener
            modelOnRightFocusChangeListener = model.getRightFocusListener();
            // read model.onLeftFocusChangeListener
            modelOnLeftFocusChangeListener = model.getLeftFocusListener();
        }
        // Slot 4 feeds tvLeftDemo's text. That text change also fires leftDemoTextChanged, which
        // was installed on the first pass.
        if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.cardLeftText
                    modelCardLeftText = model.getLeftNumberDisplay();
                }
                updateLiveDataRegistration(4, modelCardLeftText);


                if (modelCardLeftText != null) {
                    // read model.cardLeftText.getValue()
                    modelCardLeftTextGetValue = modelCardLeftText.getValue();
                }
        }
        // Same as the left color block with slot 5 and getRightFocused. A false or null value
        // picks R.color.unfocusedText for tvRightDemo.
        if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.cardRightTextColor
                    modelCardRightTextColor = model.getRightFocused();
                }
                updateLiveDataRegistration(5, modelCardRightTextColor);


                if (modelCardRightTextColor != null) {
                    // read model.cardRightTextColor.getValue()
                    modelCardRightTextColorGetValue = modelCardRightTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardRightTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelCardRightTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCardRightTextColorGetValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelCardRightTextColorGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.cardRightTextColor.getValue()) ? @color/focusedText : @color/unfocusedText
            modelCardRightTextColorGetValueTvRightDemoColorFocusedTextTvRightDemoColorUnfocusedText = ViewDataBinding.getColorFromResource(tvRightDemo, androidxDatabindingViewDataBindingSafeUnboxModelCardRightTextColorGetValue ? R.color.focusedText : R.color.unfocusedText);
        }
        // Slot 6 feeds rightNumberInput, mirroring the left number block.
        if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.edRightText
                    modelEdRightText = model.getRightNumber();
                }
                updateLiveDataRegistration(6, modelEdRightText);


                if (modelEdRightText != null) {
                    // read model.edRightText.getValue()
                    modelEdRightTextGetValue = modelEdRightText.getValue();
                }
        }
        // Slot 7 feeds the title text.
        if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitleText();
                }
                updateLiveDataRegistration(7, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
        }
    }
    // 0x200 comes from invalidateAll, so these bindings run on the first pass and on later full
    // invalidations. They do not run on model or LiveData changes, since their inputs do not
    // depend on the model.
    if ((dirtyFlags & 0x200L) != 0) {

        // Every argument is fixed, which is why this call sits under the full-refresh bit alone.
        DataBindingAdapter.loadImage(this.ivKeycard, AppCompatResources.getDrawable(this.ivKeycard.getContext(), R.drawable.keycard), 1, 25.0F, 0, 0, null, null, null, null);
        // Only the inverse listener is attached to the labels. Every text change on them,
        // including the setText calls in this method, is copied into the display LiveData.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLeftDemo, null, null, null, leftDemoTextChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRightDemo, null, null, null, rightDemoTextChanged);
    }
    // Runs before the watcher block. On the first pass, the initial text is therefore set before
    // leftNumberTextChanged and the model's watcher are attached, so it does not echo into the
    // model.
    if ((dirtyFlags & 0x308L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNumberInput, modelEdLeftTextGetValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        this.leftNumberInput.setOnFocusChangeListener(modelOnLeftFocusChangeListener);
        // TextViewBindingAdapter runs the inverse listener from onTextChanged and the model's
        // watcher from afterTextChanged. The left number LiveData therefore already holds the new
        // text when onLeftNumberChanged runs. setTextWatcher replaces the watcher added on the
        // previous pass instead of adding a second one.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.leftNumberInput, null,
            null, modelOnLeftTextWatcher, leftNumberTextChanged);
        this.rightNumberInput.setOnFocusChangeListener(modelOnRightFocusChangeListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rightNumberInput, null,
            null, modelOnRightTextWatcher, rightNumberTextChanged);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // Mirrors the left input: the right number text is set with the 0x340 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightNumberInput, modelEdRightTextGetValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // Refreshes the left label text from slot 4 under the 0x310 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftDemo, modelCardLeftTextGetValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // Applies the resolved color int, not a resource id.
        this.tvLeftDemo.setTextColor(modelCardLeftTextColorGetValueTvLeftDemoColorFocusedTextTvLeftDemoColorUnfocusedText);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        // Refreshes the title from slot 7 under the 0x380 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginInviteCodeTitle, modelTitleGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        // Replaces tvNext's whole background each time can-submit or the model changes.
        ViewBindingAdapter.setBackground(this.tvNext, modelIsNextShowIsNextShowTvNextAndroidDrawableNextEnabledTvNextAndroidDrawableNextDisabled);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Refreshes the right label text from slot 0 under the 0x301 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightDemo, modelCardRightTextGetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // Applies the resolved right label color.
        this.tvRightDemo.setTextColor(modelCardRightTextColorGetValueTvRightDemoColorFocusedTextTvRightDemoColorUnfocusedText);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that events are forwarded to. The holder outlives model swaps and is
         * re-pointed by setValue.
         */
        private com.bralanix.keycard.inputnumber.InputCardNumberViewModel value;
        public AfterTextChangedImpl setValue(com.bralanix.keycard.inputnumber.InputCardNumberViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no watcher rather than one
            // that forwards to nothing.
            return value == null ? null : this;
          }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model.
            this.value.onLeftNumberChanged(arg0);
        }
  }
  public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Same holder pattern for the right input.
         */
        private com.bralanix.keycard.inputnumber.InputCardNumberViewModel value;
        public AfterTextChangedImpl1 setValue(com.bralanix.keycard.inputnumber.InputCardNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
          }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the right input's edited text to onRightNumberChanged after the right
            // number LiveData has been updated.
            this.value.onRightNumberChanged(arg0);
        }
  }
  /* flag mapping
      flag 0 (0x1L): model.cardRightText
      flag 1 (0x2L): model.cardLeftTextColor
      flag 2 (0x4L): model.isNextShow
      flag 3 (0x8L): model.edLeftText
      flag 4 (0x10L): model.cardLeftText
      flag 5 (0x20L): model.cardRightTextColor
      flag 6 (0x40L): model.edRightText
      flag 7 (0x80L): model.title
      flag 8 (0x100L): model
      flag 9 (0x200L): null
      flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.cardRightTextColor.getValue())?false
      flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(model.cardRightTextColor.getValue())?true
      flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(model.cardLeftTextColor.getValue())?false
      flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(model.cardLeftTextColor.getValue())?true
      flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(model.isNextShow.getValue())?false
      flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(model.isNextShow.getValue())?true
  flag mapping end*/
}
