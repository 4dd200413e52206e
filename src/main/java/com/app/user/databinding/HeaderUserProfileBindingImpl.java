/*
 * Binds a user profile header layout to a UserProfileViewModel, so that the model's LiveData
 * fields drive the view texts, images, lists, visibility and click handlers. A set of dirty bits
 * in mDirtyFlags ties the parts together. setModel sets one bit for the model, invalidateAll sets
 * one bit for a full rebind, and onFieldChange sets the bit for whichever of the 19 observed
 * LiveData slots changed. executeBindings takes a snapshot of those bits and clears them, re-reads
 * only the LiveData whose mask matches, re-registers them, and then pushes the results into the
 * views. The six nested listener classes each hold the current model and forward one kind of click
 * to it.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.user.BR;
import com.app.user.model.FlowModel;
import com.app.user.viewmodel.UserProfileViewModel;
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

import java.util.List;

/**
 * Views reached through the inherited fields are resolved once, in the constructor, and all
 * updates then go through the dirty-bit cycle below.
 */
public class HeaderUserProfileBindingImpl extends HeaderUserProfileBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array, for views that are found by id rather than by
     * a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 24 sit after the tagged slots 0 to 20, and the constructor reads them at the
        // same positions: 21 becomes a RelativeLayout, 23 a TextView, and 22 and 24 plain Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_follow, 21);
        sViewsWithIds.put(R.id.v_line_follow, 22);
        sViewsWithIds.put(R.id.tv_company_title, 23);
        sViewsWithIds.put(R.id.v_line_company, 24);
    }
    // variables
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl mModelOnEmailClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily, on the first bind that has a model, and is then
     * reused. Later binds only point it at the newer model through its setModelNN method, so a new
     * object is not created on every model change.
     */
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl1 mModelOnCompanyClickAndroidViewViewOnClickListener;
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl2 mModelOnFollowerClickAndroidViewViewOnClickListener;
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl3 mModelOnPhoneClickAndroidViewViewOnClickListener;
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl5 mModelOnFollowClickAndroidViewViewOnClickListener;
    private com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl4 mModelOnFollowedClickAndroidViewViewOnClickListener;
    // value fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 25-entry array, using the layout tags for
     * slots 0 to 20 and sViewsWithIds for slots 21 to 24. The private constructor then receives
     * that array.
     */
    public HeaderUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The value 19 passed to super is the number of local observable slots. It matches the case
     * labels 0 to 18 in onFieldChange and the slot ids used with updateLiveDataRegistration in
     * executeBindings.
     */
    private HeaderUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (CustomFlexboxLayout) bindings[9]
            , (CustomFlexboxLayout) bindings[6]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (View) bindings[24]
            , (View) bindings[19]
            , (View) bindings[7]
            , (View) bindings[22]
            , (View) bindings[10]
            , (View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so a tag left from
        // inflation is not mistaken for a view state. Views found by id, in slots 21 to 24, were
        // not tagged and are not cleared here.
        this.flexboxSkill.setTag(null);
        this.flexboxSocialMedia.setTag(null);
        this.ivCompanyPhoto.setTag(null);
        this.layoutCompany.setTag(null);
        this.layoutUserDetailHeader.setTag(null);
        this.tvCompanyMembers.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvContactEmail.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvContactTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFeedTitle.setTag(null);
        this.tvFollowed.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvHideStatus.setTag(null);
        this.tvSkillTitle.setTag(null);
        this.vLineContact.setTag(null);
        this.vLineDesc.setTag(null);
        this.vLineSkill.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root so it can be looked up again from the root view.
        setRootTag(root);
        // Schedules the first full bind. Without this call, the views would keep their layout
        // defaults until some model or field change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit.
            // Every update mask in executeBindings includes 0x100000, so a single bit is enough to
            // make every block run.
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, setModel or
            // invalidateAll. The check is made under the same lock that executeBindings uses to
            // clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. For any other id the method returns false, so a caller can
        // tell that the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.app.user.viewmodel.UserProfileViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and sets no dirty bit.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.app.user.viewmodel.UserProfileViewModel Model) {
        // The reference is written before the dirty bit is set. A rebind that runs after the bit
        // is set therefore always sees this model, including null.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80000 is part of every mask in executeBindings. A new model therefore re-reads
            // all 19 LiveData fields, moves every registration onto the new model's LiveData and
            // rebuilds the click listeners.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding itself that the model property changed. This is
        // separate from the view update, which requestRebind schedules.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // For example, slot 12 holds the getEmail LiveData, so its change arrives as case 12 and
        // sets bit 1 << 12, which is 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSkills((androidx.lifecycle.MutableLiveData<java.util.List<FlowModel>>) object, fieldId);
            case 2 :
                return onChangeModelIsFollow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsShowFeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelHideStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCompanyLogo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelIsShowCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIsShowView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelFollowedTxt((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 10 :
                return onChangeModelIsShowContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelIsModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelIsShowSkills((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelSocials((androidx.lifecycle.MutableLiveData<java.util.List<FlowModel>>) object, fieldId);
            case 15 :
                return onChangeModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelFollowerTxt((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 17 :
                return onChangeModelIsShowLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeModelCompanyMemberTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 18 marks nothing dirty, and returning false tells the caller that no
        // rebind is needed.
        return false;
    }
    /**
     * Each onChange handler follows the same rule: only a BR._all notification, which is what a
     * LiveData value change delivers, sets that slot's bit, here bit 0 for the company short name.
     * Returning true tells the caller that a rebind is due.
     */
    private boolean onChangeModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSkills(androidx.lifecycle.MutableLiveData<java.util.List<FlowModel>> ModelSkills, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFollow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowFeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowFeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHideStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHideStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompanyLogo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompanyLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowedTxt(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelFollowedTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Although the name differs, slot 11 is registered in executeBindings to the LiveData from
     * getSelfUser, so this bit, 0x800, refreshes the visibility of tvFollowing.
     */
    private boolean onChangeModelIsModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowSkills(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowSkills, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSocials(androidx.lifecycle.MutableLiveData<java.util.List<FlowModel>> ModelSocials, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, which is the bit that the 0x1c0000 mask tests for the member-count
     * text of tvCompanyMembers.
     */
    private boolean onChangeModelCompanyMemberTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompanyMemberTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. The 0x190000 mask tests this bit before re-reading
     * getFollowerCountText and setting the text of tvFollowers.
     */
    private boolean onChangeModelFollowerTxt(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelFollowerTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, which refreshes the vLineDesc visibility through the 0x1a0000
     * mask.
     */
    private boolean onChangeModelIsShowLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A field change that arrives
        // while this pass is running then sets a fresh bit and triggers a later pass, instead of
        // being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0-18 follow the model's live data fields, 0x80000 the model itself, 0x100000 a full rebind
        UserProfileViewModel model = mModel;
        // Every value starts as null, false or 0. With no model, or in a block that does not run,
        // these defaults are what any update that does run will write.
        LiveData<String> modelCompanyShortName = null;
        String modelCompanyShortNameGetValue = null;
        OnClickListenerImpl modelOnEmailClickListener = null;
        OnClickListenerImpl1 modelOnCompanyClickListener = null;
        OnClickListenerImpl2 modelOnFollowerClickListener = null;
        OnClickListenerImpl3 modelOnPhoneClickListener = null;
        OnClickListenerImpl4 modelOnFollowedClickListener = null;
        OnClickListenerImpl5 modelOnFollowClickListener = null;
        LiveData<List<FlowModel>> modelSkills = null;
        List<FlowModel> modelSkillsGetValue = null;
        LiveData<Boolean> modelIsFollow = null;
        boolean modelIsFollowBoolean = false;
        Drawable modelIsFollowBackground = null;
        Drawable modelIsFollowDrawable = null;
        String modelIsFollowText = null;
        LiveData<Boolean> modelIsShowFeed = null;
        boolean modelIsShowFeedBoolean = false;
        int modelIsShowFeedVisibility = 0;
        LiveData<String> modelHideStatus = null;
        String modelHideStatusGetValue = null;
        boolean modelHideStatusEmpty = false;
        int modelHideStatusVisibility = 0;
        LiveData<String> modelCompanyLogo = null;
        String modelCompanyLogoGetValue = null;
        LiveData<Boolean> modelIsShowCompany = null;
        boolean modelIsShowCompanyBoolean = false;
        int modelIsShowCompanyVisibility = 0;
        LiveData<String> modelDesc = null;
        String modelDescGetValue = null;
        boolean modelDescEmpty = false;
        int modelDescVisibility = 0;
        LiveData<Boolean> modelIsShowView = null;
        boolean modelIsShowViewBoolean = false;
        int modelIsShowViewVisibility = 0;
        LiveData<SpannableStringBuilder> modelFollowedTxt = null;
        SpannableStringBuilder modelFollowedTxtGetValue = null;
        LiveData<Boolean> modelIsShowContact = null;
        boolean modelIsShowContactBoolean = false;
        int modelIsShowContactVisibility = 0;
        LiveData<Boolean> modelSelfUser = null;
        boolean modelSelfUserBoolean = false;
        int modelSelfUserVisibility = 0;
        LiveData<String> modelEmail = null;
        String modelEmailGetValue = null;
        boolean modelEmailEmpty = false;
        int modelEmailVisibility = 0;
        LiveData<Boolean> modelIsShowSkills = null;
        boolean modelIsShowSkillsBoolean = false;
        int modelIsShowSkillsVisibility = 0;
        LiveData<List<FlowModel>> modelSocials = null;
        List<FlowModel> modelSocialsGetValue = null;
        LiveData<String> modelMobile = null;
        String modelMobileGetValue = null;
        boolean modelMobileEmpty = false;
        int modelMobileVisibility = 0;
        LiveData<SpannableStringBuilder> modelFollowerTxt = null;
        SpannableStringBuilder modelFollowerTxtGetValue = null;
        LiveData<Boolean> modelIsShowLine = null;
        boolean modelIsShowLineBoolean = false;
        int modelIsShowLineVisibility = 0;
        LiveData<String> modelCompanyMemberTxt = null;
        String modelCompanyMemberTxtGetValue = null;

        // 0x1fffff covers bits 0 to 20, which are the 19 field slots, the model bit and the
        // full-rebind bit. If none of them is set, all the reading and registration below is
        // skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The mask is the full-rebind bit 0x100000, the model bit 0x80000 and slot bit 0x1.
            // For example, a change that sets only 0x2 gives 0x2 & 0x180001 = 0, so the company
            // name is not read again.
            if ((dirtyFlags & 0x180001L) != 0) {
                    if (model != null) {
                        // When the model is null, the LiveData stays null. The registration below
                        // then clears slot 0, and the name text is set to null.
                        modelCompanyShortName = model.getCompanyShortName();
                    }
                    // Registering on every pass keeps slot 0 attached to the LiveData that the
                    // current model returns. If a new model supplies a different LiveData, the
                    // observer moves to it, and later changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, modelCompanyShortName);


                    if (modelCompanyShortName != null) {
                        modelCompanyShortNameGetValue = modelCompanyShortName.getValue();
                    }
            }
            // Listeners depend only on the model reference, not on any LiveData value, so they are
            // rebuilt only on a model change or a full rebind.
            if ((dirtyFlags & 0x180000L) != 0) {


                    if (model != null) {
                        // Each setModelNN call stores the model and returns the listener itself,
                        // or null for a null model. This block only runs when the model is
                        // non-null, so these local variables are null exactly when there is no
                        // model.
                        modelOnEmailClickListener = (((mModelOnEmailClickAndroidViewViewOnClickListener == null) ? (mModelOnEmailClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl()) : mModelOnEmailClickAndroidViewViewOnClickListener).setModel25(model));
                        modelOnCompanyClickListener = (((mModelOnCompanyClickAndroidViewViewOnClickListener == null) ? (mModelOnCompanyClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl1()) : mModelOnCompanyClickAndroidViewViewOnClickListener).setModel26(model));
                        modelOnFollowerClickListener = (((mModelOnFollowerClickAndroidViewViewOnClickListener == null) ? (mModelOnFollowerClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl2()) : mModelOnFollowerClickAndroidViewViewOnClickListener).setModel27(model));
                        modelOnPhoneClickListener = (((mModelOnPhoneClickAndroidViewViewOnClickListener == null) ? (mModelOnPhoneClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl3()) : mModelOnPhoneClickAndroidViewViewOnClickListener).setModel28(model));
                        modelOnFollowedClickListener = (((mModelOnFollowedClickAndroidViewViewOnClickListener == null) ? (mModelOnFollowedClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl4()) : mModelOnFollowedClickAndroidViewViewOnClickListener).setModel29(model));
                        modelOnFollowClickListener = (((mModelOnFollowClickAndroidViewViewOnClickListener == null) ? (mModelOnFollowClickAndroidViewViewOnClickListener = new com.app.user.databinding.HeaderUserProfileBindingImpl.OnClickListenerImpl5()) : mModelOnFollowClickAndroidViewViewOnClickListener).setModel30(model));
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    if (model != null) {
                        modelSkills = model.getSkillFlows();
                    }
                    updateLiveDataRegistration(1, modelSkills);


                    if (modelSkills != null) {
                        modelSkillsGetValue = modelSkills.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    if (model != null) {
                        modelIsFollow = model.getFollowing();
                    }
                    updateLiveDataRegistration(2, modelIsFollow);


                    // safeUnbox turns a missing LiveData or a null value into false. A missing
                    // follow state therefore shows the not-followed icon, text and background.
                    modelIsFollowBoolean = ViewDataBinding.safeUnbox(modelIsFollow != null ? modelIsFollow.getValue() : null);
                if((dirtyFlags & 0x180004L) != 0) {
                    if(modelIsFollowBoolean) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // All three looks of tvFollowing are chosen from the one boolean and resolved
                    // against tvFollowing's context and resources. Icon, text and background
                    // therefore always switch together.
                    modelIsFollowDrawable = modelIsFollowBoolean ? AppCompatResources.getDrawable(tvFollowing.getContext(), R.drawable.ic_followed) : AppCompatResources.getDrawable(tvFollowing.getContext(), R.drawable.ic_follow);
                    modelIsFollowText = modelIsFollowBoolean ? tvFollowing.getResources().getString(R.string.company_followed) : tvFollowing.getResources().getString(R.string.company_follow);
                    modelIsFollowBackground = modelIsFollowBoolean ? AppCompatResources.getDrawable(tvFollowing.getContext(), R.drawable.bg_user_following) : AppCompatResources.getDrawable(tvFollowing.getContext(), R.drawable.bg_user_follow);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    if (model != null) {
                        modelIsShowFeed = model.getSelfVisible();
                    }
                    updateLiveDataRegistration(3, modelIsShowFeed);


                    // This slot's LiveData comes from getSelfVisible, and only tvFeedTitle uses
                    // it. Null unboxes to false, which hides the title.
                    modelIsShowFeedBoolean = ViewDataBinding.safeUnbox(modelIsShowFeed != null ? modelIsShowFeed.getValue() : null);
                if((dirtyFlags & 0x180008L) != 0) {
                    if(modelIsShowFeedBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // true gives VISIBLE and false or null gives GONE, so a hidden feed title
                    // takes up no layout space.
                    modelIsShowFeedVisibility = modelIsShowFeedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This slot reads getContactHint. The hint text and its visibility are updated
            // together in the view phase.
            if ((dirtyFlags & 0x180010L) != 0) {
                    if (model != null) {
                        modelHideStatus = model.getContactHint();
                    }
                    updateLiveDataRegistration(4, modelHideStatus);


                    if (modelHideStatus != null) {
                        modelHideStatusGetValue = modelHideStatus.getValue();
                    }


                    // TextUtils.isEmpty is true for both null and "", so a missing hint and an
                    // empty hint are both hidden.
                    modelHideStatusEmpty = TextUtils.isEmpty(modelHideStatusGetValue);
                if((dirtyFlags & 0x180010L) != 0) {
                    if(modelHideStatusEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // The ordering is the reverse of the boolean slots: empty gives GONE, and any
                    // non-empty hint gives VISIBLE.
                    modelHideStatusVisibility = modelHideStatusEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    if (model != null) {
                        modelCompanyLogo = model.getCompanyLogo();
                    }
                    updateLiveDataRegistration(5, modelCompanyLogo);


                    if (modelCompanyLogo != null) {
                        modelCompanyLogoGetValue = modelCompanyLogo.getValue();
                    }
            }
            // The getCompanyVisible value controls only whether layoutCompany as a whole is shown.
            // The company name, logo and member count are bound in their own blocks, whatever this
            // value is.
            if ((dirtyFlags & 0x180040L) != 0) {
                    if (model != null) {
                        modelIsShowCompany = model.getCompanyVisible();
                    }
                    updateLiveDataRegistration(6, modelIsShowCompany);


                    modelIsShowCompanyBoolean = ViewDataBinding.safeUnbox(modelIsShowCompany != null ? modelIsShowCompany.getValue() : null);
                if((dirtyFlags & 0x180040L) != 0) {
                    if(modelIsShowCompanyBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    modelIsShowCompanyVisibility = modelIsShowCompanyBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The getSelfIntroduction text sets both the content and the visibility of tvDesc. An
            // empty or null introduction collapses the view.
            if ((dirtyFlags & 0x180080L) != 0) {
                    if (model != null) {
                        modelDesc = model.getSelfIntroduction();
                    }
                    updateLiveDataRegistration(7, modelDesc);


                    if (modelDesc != null) {
                        modelDescGetValue = modelDesc.getValue();
                    }


                    modelDescEmpty = TextUtils.isEmpty(modelDescGetValue);
                if((dirtyFlags & 0x180080L) != 0) {
                    if(modelDescEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    modelDescVisibility = modelDescEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The getIntroVisible value sets the visibility of the view named view. Null counts as
            // false and gives GONE.
            if ((dirtyFlags & 0x180100L) != 0) {
                    if (model != null) {
                        modelIsShowView = model.getIntroVisible();
                    }
                    updateLiveDataRegistration(8, modelIsShowView);


                    modelIsShowViewBoolean = ViewDataBinding.safeUnbox(modelIsShowView != null ? modelIsShowView.getValue() : null);
                if((dirtyFlags & 0x180100L) != 0) {
                    if(modelIsShowViewBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    modelIsShowViewVisibility = modelIsShowViewBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The followed-count value is a SpannableStringBuilder and is passed to tvFollowed as
            // it is, so any styled spans it holds appear in the text.
            if ((dirtyFlags & 0x180200L) != 0) {
                    if (model != null) {
                        modelFollowedTxt = model.getFollowedCountText();
                    }
                    updateLiveDataRegistration(9, modelFollowedTxt);


                    if (modelFollowedTxt != null) {
                        modelFollowedTxtGetValue = modelFollowedTxt.getValue();
                    }
            }
            // One getContactInfoVisible value sets the visibility of both tvContactTitle and
            // vLineContact, so the title and its divider always match.
            if ((dirtyFlags & 0x180400L) != 0) {
                    if (model != null) {
                        modelIsShowContact = model.getContactInfoVisible();
                    }
                    updateLiveDataRegistration(10, modelIsShowContact);


                    modelIsShowContactBoolean = ViewDataBinding.safeUnbox(modelIsShowContact != null ? modelIsShowContact.getValue() : null);
                if((dirtyFlags & 0x180400L) != 0) {
                    if(modelIsShowContactBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    modelIsShowContactVisibility = modelIsShowContactBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The getSelfUser value feeds only the visibility of tvFollowing.
            if ((dirtyFlags & 0x180800L) != 0) {
                    if (model != null) {
                        modelSelfUser = model.getSelfUser();
                    }
                    updateLiveDataRegistration(11, modelSelfUser);


                    modelSelfUserBoolean = ViewDataBinding.safeUnbox(modelSelfUser != null ? modelSelfUser.getValue() : null);
                if((dirtyFlags & 0x180800L) != 0) {
                    if(modelSelfUserBoolean) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // The meaning is inverted: true gives GONE, and false or a missing value gives
                    // VISIBLE. A model whose self-user value is null therefore still shows
                    // tvFollowing.
                    modelSelfUserVisibility = modelSelfUserBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // getEmail sets both the text and the visibility of tvContactEmail. The email click
            // listener is bound separately, in the listener block.
            if ((dirtyFlags & 0x181000L) != 0) {
                    if (model != null) {
                        modelEmail = model.getEmail();
                    }
                    updateLiveDataRegistration(12, modelEmail);


                    if (modelEmail != null) {
                        modelEmailGetValue = modelEmail.getValue();
                    }


                    modelEmailEmpty = TextUtils.isEmpty(modelEmailGetValue);
                if((dirtyFlags & 0x181000L) != 0) {
                    if(modelEmailEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // Any non-empty email shows tvContactEmail, and null or "" gives GONE.
                    modelEmailVisibility = modelEmailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The getSkillsVisible value controls tvSkillTitle and vLineSkill together. The skill
            // chips in flexboxSkill are filled by a separate slot, 1, whatever this value is.
            if ((dirtyFlags & 0x182000L) != 0) {
                    if (model != null) {
                        modelIsShowSkills = model.getSkillsVisible();
                    }
                    updateLiveDataRegistration(13, modelIsShowSkills);


                    modelIsShowSkillsBoolean = ViewDataBinding.safeUnbox(modelIsShowSkills != null ? modelIsShowSkills.getValue() : null);
                if((dirtyFlags & 0x182000L) != 0) {
                    if(modelIsShowSkillsBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    modelIsShowSkillsVisibility = modelIsShowSkillsBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The list from getContactFlows, which may be null, goes to flexboxSocialMedia in the
            // view phase.
            if ((dirtyFlags & 0x184000L) != 0) {
                    if (model != null) {
                        modelSocials = model.getContactFlows();
                    }
                    updateLiveDataRegistration(14, modelSocials);


                    if (modelSocials != null) {
                        modelSocialsGetValue = modelSocials.getValue();
                    }
            }
            // getMobile works like the email slot: its text goes to tvContactPhone, and the view
            // is hidden when the value is null or "".
            if ((dirtyFlags & 0x188000L) != 0) {
                    if (model != null) {
                        modelMobile = model.getMobile();
                    }
                    updateLiveDataRegistration(15, modelMobile);


                    if (modelMobile != null) {
                        modelMobileGetValue = modelMobile.getValue();
                    }


                    modelMobileEmpty = TextUtils.isEmpty(modelMobileGetValue);
                if((dirtyFlags & 0x188000L) != 0) {
                    if(modelMobileEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    modelMobileVisibility = modelMobileEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                    if (model != null) {
                        modelFollowerTxt = model.getFollowerCountText();
                    }
                    updateLiveDataRegistration(16, modelFollowerTxt);


                    if (modelFollowerTxt != null) {
                        modelFollowerTxtGetValue = modelFollowerTxt.getValue();
                    }
            }
            // The getDetailsVisible value controls only vLineDesc. tvDesc keeps its own visibility
            // rule, based on whether its text is empty.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    if (model != null) {
                        modelIsShowLine = model.getDetailsVisible();
                    }
                    updateLiveDataRegistration(17, modelIsShowLine);


                    modelIsShowLineBoolean = ViewDataBinding.safeUnbox(modelIsShowLine != null ? modelIsShowLine.getValue() : null);
                if((dirtyFlags & 0x1a0000L) != 0) {
                    if(modelIsShowLineBoolean) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    modelIsShowLineVisibility = modelIsShowLineBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // getMemberCount is bound as a plain String to tvCompanyMembers. Its slot bit 0x40000
            // is the one set by onChangeModelCompanyMemberTxt.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (model != null) {
                        modelCompanyMemberTxt = model.getMemberCount();
                    }
                    updateLiveDataRegistration(18, modelCompanyMemberTxt);


                    if (modelCompanyMemberTxt != null) {
                        modelCompanyMemberTxtGetValue = modelCompanyMemberTxt.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180002L) != 0) {
            // Each view update tests the same mask that produced its value. A value is therefore
            // never written to a view from a default that its read block skipped.
            this.flexboxSkill.populate(modelSkillsGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // populate receives the current list, which may be null when there is no model or no
            // value.
            this.flexboxSocialMedia.populate(modelSocialsGetValue);
        }
        // The logo is reloaded only when slot 5, the model or a full rebind marks it, and not when
        // any other field changes.
        if ((dirtyFlags & 0x180020L) != 0) {
            // The same drawable, R.drawable.ic_company_default, is passed in both drawable positions. The logo
            // address may be null when there is no model or no value.
            DataBindingAdapter.loadImage(this.ivCompanyPhoto, modelCompanyLogoGetValue, 1, 24.0F, 0, 0, AppCompatResources.getDrawable(ivCompanyPhoto.getContext(), R.drawable.ic_company_default), AppCompatResources.getDrawable(ivCompanyPhoto.getContext(), R.drawable.ic_company_default), null, null);
        }
        // All six click targets are re-bound together, because all six listeners change only with
        // the model. With no model they all receive null listeners.
        if ((dirtyFlags & 0x180000L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutCompany, modelOnCompanyClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvContactEmail, modelOnEmailClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvContactPhone, modelOnPhoneClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFollowed, modelOnFollowedClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFollowers, modelOnFollowerClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFollowing, modelOnFollowClickListener);
        }
        // Only the layout's visibility is set here. The children inside it are updated by their
        // own masks.
        if ((dirtyFlags & 0x180040L) != 0) {
            this.layoutCompany.setVisibility(modelIsShowCompanyVisibility);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyMembers, modelCompanyMemberTxtGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, modelCompanyShortNameGetValue);
        }
        // For the email and phone views, text and visibility share one mask. A value that turns
        // empty clears the text and hides the view in the same pass.
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.tvContactEmail, modelEmailGetValue);
            this.tvContactEmail.setVisibility(modelEmailVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.tvContactPhone, modelMobileGetValue);
            this.tvContactPhone.setVisibility(modelMobileVisibility);
        }
        // tvContactTitle and vLineContact get the same visibility value, so they cannot get out of
        // step.
        if ((dirtyFlags & 0x180400L) != 0) {
            this.tvContactTitle.setVisibility(modelIsShowContactVisibility);
            this.vLineContact.setVisibility(modelIsShowContactVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, modelDescGetValue);
            this.tvDesc.setVisibility(modelDescVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.tvFeedTitle.setVisibility(modelIsShowFeedVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowed, modelFollowedTxtGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowers, modelFollowerTxtGetValue);
        }
        // tvFollowing is written by two independent masks. The follow state sets its look here,
        // and slot 11 sets its visibility below, so either can change without the other.
        if ((dirtyFlags & 0x180004L) != 0) {
            ViewBindingAdapter.setBackground(this.tvFollowing, modelIsFollowBackground);
            TextViewBindingAdapter.setDrawableLeft(this.tvFollowing, modelIsFollowDrawable);
            TextViewBindingAdapter.setText(this.tvFollowing, modelIsFollowText);
        }
        // Only a change in slot 11, the model or a full rebind changes the visibility of
        // tvFollowing. A follow-state change leaves the visibility as it is.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.tvFollowing.setVisibility(modelSelfUserVisibility);
        }
        // The contact hint text is written even when it is empty. The matching GONE visibility
        // hides it in that case.
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.tvHideStatus, modelHideStatusGetValue);
            this.tvHideStatus.setVisibility(modelHideStatusVisibility);
        }
        // The skills title and its divider share one visibility value, as the contact pair does.
        if ((dirtyFlags & 0x182000L) != 0) {
            this.tvSkillTitle.setVisibility(modelIsShowSkillsVisibility);
            this.vLineSkill.setVisibility(modelIsShowSkillsVisibility);
        }
        // The divider vLineDesc depends on slot 17 only, and not on whether the introduction text
        // is empty.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.vLineDesc.setVisibility(modelIsShowLineVisibility);
        }
        // The last update in the pass. No update depends on another's result, so the order of
        // these blocks has no effect on the outcome.
        if ((dirtyFlags & 0x180100L) != 0) {
            this.view.setVisibility(modelIsShowViewVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose sendEmail is called on click. It is overwritten on each rebind
         * with a model, so a reused listener always forwards to the latest model.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl setModel25(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            // Returning null for a null model gives the click adapter no listener. Returning this
            // lets a call be chained in one expression when the model exists.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The model is looked up at click time, so the click goes to whichever model was set
            // most recently. The clicked view is passed through.
            this.value.sendEmail(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives company-profile clicks from layoutCompany.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl1 setModel26(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the company layout to openCompanyProfile with the clicked view.
            this.value.openCompanyProfile(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives clicks on tvFollowers.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl2 setModel27(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on tvFollowers to openFollowerList.
            this.value.openFollowerList(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives clicks on the phone number view.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl3 setModel28(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on tvContactPhone to callMobile with the clicked view.
            this.value.callMobile(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives clicks on tvFollowed.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl4 setModel29(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on tvFollowed to openFollowedList.
            this.value.openFollowedList(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives clicks on tvFollowing. Its visibility is set by the
         * self-user slot, but its listener changes only with the model.
         */
        private com.app.user.viewmodel.UserProfileViewModel value;
        public OnClickListenerImpl5 setModel30(com.app.user.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on tvFollowing to onFollowClick. Any change in the follow state
            // then reaches the view through slot 2 and a new binding pass.
            this.value.onFollowClick(view);
        }
    }
}
