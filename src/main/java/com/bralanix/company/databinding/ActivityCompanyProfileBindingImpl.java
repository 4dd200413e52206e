/*
 * Keeps the views of a company profile screen in step with a CompanyProfileViewModel and sends
 * their clicks back to it. Setting the view model, or a change in one of its twelve LiveData
 * fields, sets a bit in a shared dirty-flag word under a lock and asks for a rebind.
 * executeBindings later takes and clears that word and re-reads only the fields whose bits are
 * set, or all of them when the view model or full-rebind bit is set. It re-registers observers on
 * those fields and writes text, colors, visibility, drawables and the logo. Five click listeners
 * are attached on each full rebind; they route by source id to view model methods and read the
 * current view model when the click fires.
 */
package com.bralanix.company.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bralanix.appkit.model.CompanyService;
import com.bralanix.company.BR;
import com.bralanix.company.R;
import com.bralanix.company.generated.callback.OnClickListener;
import com.bralanix.company.profile.CompanyProfileViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

import java.util.List;

public class ActivityCompanyProfileBindingImpl extends ActivityCompanyProfileBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their layout id rather than by a binding tag. The number
     * paired with each id is its slot in the bindings array, which is why slots 17 to 19 are the
     * views passed to the superclass as the icon, header and label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 17);
        sViewsWithIds.put(R.id.rl_header, 18);
        sViewsWithIds.put(R.id.tv_label, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView servicesTitle;
    @NonNull
    private final android.widget.TextView descriptionTitle;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView emailView;
    @NonNull
    private final android.widget.TextView industryView;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final android.widget.RelativeLayout locationContainer;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree from root and fills an array of 20 slots, one per view this
     * binding knows. The private constructor then unpacks that array by index.
     */
    public ActivityCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields, matching ids 0 to 11 used by onFieldChange
        // and updateLiveDataRegistration. Each cast assumes its slot holds a view of exactly that
        // type, so a layout change must keep these indices in step.
        super(bindingComponent, root, 12
            , (com.bralanix.appkit.widget.textview.ExpandableTextView) bindings[12]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so no bound
        // view keeps it after construction.
        this.etvContent.setTag(null);
        this.flexboxService.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.servicesTitle = (android.widget.TextView) bindings[11];
        this.servicesTitle.setTag(null);
        this.descriptionTitle = (android.widget.TextView) bindings[13];
        this.descriptionTitle.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[15];
        this.phoneView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[16];
        this.emailView.setTag(null);
        this.industryView = (android.widget.TextView) bindings[3];
        this.industryView.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[5];
        this.addressContainer.setTag(null);
        this.locationContainer = (android.widget.RelativeLayout) bindings[6];
        this.locationContainer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvContactWebsite.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowing.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        // Each listener forwards to _internalCallbackOnClick with its source id. The field numbers
        // do not match the ids: mCallback9 is id 1 (location), mCallback10 is id 2 (follow),
        // mCallback11 is id 3 (website), mCallback12 is id 4 (phone) and mCallback13 is id 5
        // (email).
        mCallback12 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 2);
        // This must run after the listeners exist. It replaces the all-ones initial flag word with
        // only the full-rebind bit and schedules the first executeBindings, which is what attaches
        // those listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is assigned, not ORed, so pending field bits are dropped. Nothing is lost,
        // because 0x2000 is in every section mask and makes each section run anyway.
        synchronized(this) {
                mDirtyFlags = 0x2000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field bit from onFieldChange, means the views are
            // out of date. Only executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.company.profile.CompanyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.company.profile.CompanyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every section mask except the listener one. A new view model therefore
            // re-reads and re-registers all twelve LiveData fields but leaves the click listeners
            // as they are, which is fine because they look up mViewModel at click time.
            mDirtyFlags |= 0x1000l;
        }
        // Observers of this binding see the variable change first; requestRebind then schedules
        // executeBindings to refresh the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateLiveDataRegistration, and each
        // cast depends on that pairing: 0 email, 1 description, 2 hasServices, 3 phone, 4
        // industry, 5 address, 6 follower text, 7 followed, 8 logo, 9 services, 10 short name, 11
        // website. A true result reports that something changed; an unknown id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSrvices((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndustry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowerTxt((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFollow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelServices((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.CompanyService>>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWebsite((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only a change reported as BR.all marks its bit, and any
     * other field id returns false with no effect. Local field n owns bit 1 << n, so email (0)
     * sets 0x1 and website (11) sets 0x800.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSrvices(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSrvices, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndustry, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * The handler only flags bit 0x40; the spannable itself is read later, during executeBindings.
     */
    private boolean onChangeViewModelFollowerTxt(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelFollowerTxt, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServices(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.CompanyService>> ViewModelServices, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsite(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebsite, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block is gated by a mask made of one field bit plus 0x1000 and 0x2000. For example,
     * 0x3001 runs when the email changed, the view model was replaced or everything was
     * invalidated. All values are read and derived into locals first, and views are written only
     * after the whole batch has been read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while
        // views are being written then sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0x1..0x800 follow the live data fields, 0x1000 the view model, 0x2000 a full rebind
        CompanyProfileViewModel viewModel = mViewModel;
        LiveData<String> viewModelEmail = null;
        String email = null;
        boolean emailEmpty = false;
        int emailColor = 0;
        LiveData<String> viewModelDescription = null;
        String description = null;
        int descriptionEmptyVisibility = 0;
        int descriptionVisibility = 0;
        LiveData<Boolean> viewModelShowSrvices = null;
        int servicesVisibility = 0;
        int servicesHiddenVisibility = 0;
        LiveData<String> viewModelPhone = null;
        String phone = null;
        boolean phoneEmpty = false;
        int phoneColor = 0;
        LiveData<String> viewModelIndustry = null;
        String industry = null;
        LiveData<String> viewModelAddress = null;
        String address = null;
        int addressVisibility = 0;
        LiveData<SpannableStringBuilder> viewModelFollowerTxt = null;
        SpannableStringBuilder followerTxt = null;
        LiveData<Boolean> viewModelIsFollow = null;
        String followingText = null;
        Drawable followingBackground = null;
        Drawable followingDrawableLeft = null;
        LiveData<String> viewModelLogoUrl = null;
        String logoUrl = null;
        LiveData<List<CompanyService>> viewModelServices = null;
        List<CompanyService> services = null;
        LiveData<String> viewModelName = null;
        String name = null;
        int scrollViewVisibility = 0;
        LiveData<String> viewModelWebsite = null;
        String website = null;
        boolean websiteEmpty = false;
        int websiteColor = 0;

        // 0x3fff covers the fourteen low bits. When none is set, no value is read, and every later
        // check fails as well because each later mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffl) != 0) {

            if ((dirtyFlags & 0x3001l) != 0) {
                // With a null view model the LiveData stays null, so email stays null and counts
                // as empty below.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Registration runs even when the LiveData is null, so slot 0 always matches the
                // current view model's email LiveData. Its later updates come back through
                // onFieldChange as case 0.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    email = viewModelEmail.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing view model, an unset
                // value and an empty string all take the placeholder path.
                emailEmpty = TextUtils.isEmpty(email);
                if ((dirtyFlags & 0x3001l) != 0) {
                    if (emailEmpty) {
                            dirtyFlags |= 0x200000l;
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                            dirtyFlags |= 0x400000l;
                    }
                }
                // Example: an email of "" makes emailEmpty true, so the color is black_26_alpha
                // and, after the batch, the text becomes company_no_email_tip. A value such as "x"
                // keeps its own text, shown in grey_1.
                emailColor = ViewDataBinding.getColorFromResource(this.emailView, emailEmpty ? R.color.black_26_alpha : R.color.grey_1);
            }
            if ((dirtyFlags & 0x3002l) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    description = viewModelDescription.getValue();
                }
                // The same emptiness rule as email applies, but here it drives visibility rather
                // than placeholder text.
                boolean descriptionEmpty = TextUtils.isEmpty(description);
                if ((dirtyFlags & 0x3002l) != 0) {
                    if (descriptionEmpty) {
                            dirtyFlags |= 0x80000l;
                            dirtyFlags |= 0x8000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                            dirtyFlags |= 0x4000000000l;
                    }
                }
                // The two visibilities are always opposite. An empty description hides etvContent
                // (GONE) and shows descriptionTitle, and a non-empty one does the reverse.
                descriptionEmptyVisibility = descriptionEmpty ? View.VISIBLE : View.GONE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3004l) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSrvices
                    viewModelShowSrvices = viewModel.getHasServices();
                }
                updateLiveDataRegistration(2, viewModelShowSrvices);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as having no services.
                boolean showSrvices = ViewDataBinding.safeUnbox(viewModelShowSrvices != null ? viewModelShowSrvices.getValue() : null);
                if ((dirtyFlags & 0x3004l) != 0) {
                    if (showSrvices) {
                            dirtyFlags |= 0x20000l;
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                            dirtyFlags |= 0x40000000l;
                    }
                }
                // Example: true shows flexboxService and hides servicesTitle, while false or null
                // hides the flexbox and shows servicesTitle. The list contents are filled
                // separately under 0x3200.
                servicesVisibility = showSrvices ? View.VISIBLE : View.GONE;
                servicesHiddenVisibility = showSrvices ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3008l) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.value
                    phone = viewModelPhone.getValue();
                }
                // The phone follows the email rule, but its placeholder is chosen into phoneText
                // after the batch instead of overwriting phone.
                phoneEmpty = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 0x3008l) != 0) {
                    if (phoneEmpty) {
                            dirtyFlags |= 0x2000000000l;
                            dirtyFlags |= 0x20000000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000000l;
                            dirtyFlags |= 0x10000000000l;
                    }
                }
                // Example: a null phone gives phoneEmpty true and the color black_26_alpha; a
                // number keeps grey_1.
                phoneColor = ViewDataBinding.getColorFromResource(this.phoneView, phoneEmpty ? R.color.black_26_alpha : R.color.grey_1);
            }
            if ((dirtyFlags & 0x3010l) != 0) {
                if (viewModel != null) {
                    // read viewModel.industry
                    viewModelIndustry = viewModel.getIndustry();
                }
                // Industry is shown exactly as read, with no empty handling, so null or "" leaves
                // industryView blank.
                updateLiveDataRegistration(4, viewModelIndustry);
                if (viewModelIndustry != null) {
                    // read viewModel.industry.value
                    industry = viewModelIndustry.getValue();
                }
            }
            if ((dirtyFlags & 0x3020l) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(5, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.value
                    address = viewModelAddress.getValue();
                }
                // An empty address, including null, hides the whole address container instead of
                // showing tip text.
                boolean addressEmpty = TextUtils.isEmpty(address);
                if ((dirtyFlags & 0x3020l) != 0) {
                    if (addressEmpty) {
                            dirtyFlags |= 0x800000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000l;
                    }
                }
                // Only the container's visibility depends on emptiness; tvAddress still receives
                // the value, even when it is hidden.
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3040l) != 0) {
                if (viewModel != null) {
                    // read viewModel.followerTxt
                    viewModelFollowerTxt = viewModel.getFollowerCountText();
                }
                updateLiveDataRegistration(6, viewModelFollowerTxt);
                // The SpannableStringBuilder is passed through unchanged, so any spans the view
                // model built reach tvFollowers.
                if (viewModelFollowerTxt != null) {
                    // read viewModel.followerTxt.value
                    followerTxt = viewModelFollowerTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x3080l) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.getFollowed();
                }
                updateLiveDataRegistration(7, viewModelIsFollow);
                // Null unboxes to false, so until the follow state is known, tvFollowing shows the
                // not-followed text, the red outline and ic_follow.
                boolean isFollow = ViewDataBinding.safeUnbox(viewModelIsFollow != null ? viewModelIsFollow.getValue() : null);
                if ((dirtyFlags & 0x3080l) != 0) {
                    if (isFollow) {
                            dirtyFlags |= 0x8000l;
                            dirtyFlags |= 0x8000000l;
                            dirtyFlags |= 0x80000000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                            dirtyFlags |= 0x4000000l;
                            dirtyFlags |= 0x40000000000l;
                    }
                }
                // All three follow resources switch on the same flag. True gives company_followed,
                // bg_outline_grey_5 and ic_followed; false gives company_follow, bg_outline_red
                // and ic_follow.
                followingText = this.tvFollowing.getResources().getString(isFollow ? R.string.company_followed : R.string.company_follow);
                if (isFollow) {
                    followingBackground = AppCompatResources.getDrawable(this.tvFollowing.getContext(), R.drawable.bg_outline_grey_5);
                }
                else {
                    followingBackground = AppCompatResources.getDrawable(this.tvFollowing.getContext(), R.drawable.bg_outline_red);
                }
                followingDrawableLeft = AppCompatResources.getDrawable(this.tvFollowing.getContext(), isFollow ? R.drawable.ic_followed : R.drawable.ic_follow);
            }
            if ((dirtyFlags & 0x3100l) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogo();
                }
                // The logo URL may be null here, for example before a view model is set; it is
                // handed to loadImage as it stands.
                updateLiveDataRegistration(8, viewModelLogoUrl);
                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.value
                    logoUrl = viewModelLogoUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3200l) != 0) {
                if (viewModel != null) {
                    // read viewModel.services
                    viewModelServices = viewModel.getServices();
                }
                // The list, possibly null, goes to populate as it stands, with no emptiness check
                // in this binding.
                updateLiveDataRegistration(9, viewModelServices);
                if (viewModelServices != null) {
                    // read viewModel.services.value
                    services = viewModelServices.getValue();
                }
            }
            if ((dirtyFlags & 0x3400l) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getShortName();
                }
                updateLiveDataRegistration(10, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.value
                    name = viewModelName.getValue();
                }
                // Only null counts here, not emptiness. A name of "" still makes the scroll view
                // visible, while null makes it INVISIBLE, which keeps its space in the layout,
                // unlike GONE.
                boolean nameNotNull = name != null;
                if ((dirtyFlags & 0x3400l) != 0) {
                    if (nameNotNull) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
                scrollViewVisibility = nameNotNull ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3800l) != 0) {
                if (viewModel != null) {
                    // read viewModel.website
                    viewModelWebsite = viewModel.getWebsite();
                }
                updateLiveDataRegistration(11, viewModelWebsite);
                if (viewModelWebsite != null) {
                    // read viewModel.website.value
                    website = viewModelWebsite.getValue();
                }
                // The website follows the email rule: an empty or null value gets the
                // company_no_contact_tip text and the black_26_alpha color.
                websiteEmpty = TextUtils.isEmpty(website);
                if ((dirtyFlags & 0x3800l) != 0) {
                    if (websiteEmpty) {
                            dirtyFlags |= 0x2000000l;
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                            dirtyFlags |= 0x100000000l;
                    }
                }
                if (websiteEmpty) {
                    websiteColor = ViewDataBinding.getColorFromResource(this.tvContactWebsite, R.color.black_26_alpha);
                }
                else {
                    websiteColor = ViewDataBinding.getColorFromResource(this.tvContactWebsite, R.color.grey_1);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001l) != 0) {
            // Placeholder strings are fetched only after every read and only for empty values.
            // email is overwritten in place, so the setText below writes the tip.
            if (emailEmpty) {
                email = this.emailView.getResources().getString(R.string.company_no_email_tip);
            }
        }
        // website is overwritten the same way, so tvContactWebsite shows company_no_contact_tip
        // when no website is set.
        if ((dirtyFlags & 0x3800l) != 0) {
            if (websiteEmpty) {
                website = this.tvContactWebsite.getResources().getString(R.string.company_no_contact_tip);
            }
        }
        // phoneText stays null when bit 0x3008 is clear, but it is only written to the view under
        // that same mask.
        String phoneText = null;
        if ((dirtyFlags & 0x3008l) != 0) {
            phoneText = phoneEmpty ? this.phoneView.getResources().getString(R.string.company_no_phone_tip) : phone;
        }
        // The description text is set even when etvContent is hidden, so it is already in place if
        // the description later becomes non-empty.
        if ((dirtyFlags & 0x3002l) != 0) {
            this.etvContent.setVisibility(descriptionVisibility);
            this.etvContent.setText(description);
            this.descriptionTitle.setVisibility(descriptionEmptyVisibility);
        }
        if ((dirtyFlags & 0x3004l) != 0) {
            this.flexboxService.setVisibility(servicesVisibility);
            this.servicesTitle.setVisibility(servicesHiddenVisibility);
        }
        // populate runs on each services change, independently of the hasServices flag that
        // controls visibility, so the list can be filled while hidden.
        if ((dirtyFlags & 0x3200l) != 0) {
            this.flexboxService.populate(services);
        }
        // The size is default_logo_size converted to pixels by getDimension. Both drawable
        // arguments are default_company_logo_circle, and the remaining numeric and null arguments
        // are passed through unchanged.
        if ((dirtyFlags & 0x3100l) != 0) {
            float logoSize = this.ivLogo.getResources().getDimension(R.dimen.default_logo_size);
            Context ivLogoContext = this.ivLogo.getContext();
            DataBindingAdapter.loadImage(this.ivLogo, logoUrl, 1, logoSize, 0, 0, AppCompatResources.getDrawable(ivLogoContext, R.drawable.default_company_logo_circle), AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.default_company_logo_circle), null, null);
        }
        // The scroll view's visibility and the company name are updated together, both driven by
        // the short-name field.
        if ((dirtyFlags & 0x3400l) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            TextViewBindingAdapter.setText(this.tvCompanyName, name);
        }
        // Listeners are attached only on a full rebind: the first bind after the constructor, or
        // after any later invalidateAll. They are not re-attached when the view model changes,
        // because clicks read mViewModel when they fire.
        if ((dirtyFlags & 0x2000l) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.phoneView, mCallback12);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.emailView, mCallback13);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.locationContainer, mCallback9);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvContactWebsite, mCallback11);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFollowing, mCallback10);
        }
        // phoneText and phoneColor come from the same phoneEmpty result, so the tip text always
        // appears in black_26_alpha.
        if ((dirtyFlags & 0x3008l) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, phoneText);
            this.phoneView.setTextColor(phoneColor);
        }
        if ((dirtyFlags & 0x3001l) != 0) {
            TextViewBindingAdapter.setText(this.emailView, email);
            this.emailView.setTextColor(emailColor);
        }
        if ((dirtyFlags & 0x3010l) != 0) {
            TextViewBindingAdapter.setText(this.industryView, industry);
        }
        // Visibility is set before the text, but both come from the same read of address in this
        // pass.
        if ((dirtyFlags & 0x3020l) != 0) {
            this.addressContainer.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, address);
        }
        if ((dirtyFlags & 0x3800l) != 0) {
            TextViewBindingAdapter.setText(this.tvContactWebsite, website);
            this.tvContactWebsite.setTextColor(websiteColor);
        }
        if ((dirtyFlags & 0x3040l) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowers, followerTxt);
        }
        // Background, left drawable and text are written in the same pass from one isFollow value,
        // so the follow button shows one consistent state.
        if ((dirtyFlags & 0x3080l) != 0) {
            ViewBindingAdapter.setBackground(this.tvFollowing, followingBackground);
            TextViewBindingAdapter.setDrawableLeft(this.tvFollowing, followingDrawableLeft);
            TextViewBindingAdapter.setText(this.tvFollowing, followingText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.company.profile.CompanyProfileViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;

        // sourceId is the id passed to the listener in the constructor. An id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            // Follow button: toggles the follow state when a view model is bound; otherwise the
            // click is ignored.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.toggleFollow();
                    }
                }
                break;
            }
            // Phone view: needs both a bound view model and the clicked view, whose context is
            // passed to callCompany.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg_0 != null
                callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewModelJavaLangObjectNull) && (callbackArg0JavaLangObjectNull)) {
                    {
                        callbackArg_0.getContext();
                        viewModel.callCompany(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Location container: calls onLocationClick without a context, so only the view model
            // is checked.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.onLocationClick();
                    }
                }
                break;
            }
            // Email view: the same checks as the phone case, with the click's context passed to
            // emailCompany.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg_0 != null
                callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewModelJavaLangObjectNull) && (callbackArg0JavaLangObjectNull)) {
                    {
                        callbackArg_0.getContext();
                        viewModel.emailCompany(callbackArg_0.getContext());
                    }
                }
                break;
            }
            // Website view: the same checks as the phone case, with the click's context passed to
            // openWebsite.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg_0 != null
                callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewModelJavaLangObjectNull) && (callbackArg0JavaLangObjectNull)) {
                    {
                        callbackArg_0.getContext();
                        viewModel.openWebsite(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
