/*
 * Resolves binding objects for this module's layouts. getDataBinder turns an app-wide layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the same layout, and constructs the matching binding class; ids the lookup does
 * not know yield null. getLayoutId goes the other way, from a tag string to the resource id, so
 * its tag strings must match the ones getDataBinder compares. convertBrIdToString turns
 * binding-variable ids from BR back into names. The lookup is filled once in a static block and
 * shared by all instances.
 */
package com.app.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.login.databinding.ActivityEditPermissionBindingImpl;
import com.app.login.databinding.ActivityLoginBindEmailOrPhoneBindingImpl;
import com.app.login.databinding.ActivityLoginChangeEmailBindingImpl;
import com.app.login.databinding.ActivityLoginCheckEmailBindingImpl;
import com.app.login.databinding.ActivityLoginContainerBindingImpl;
import com.app.login.databinding.ActivityLoginCountryCodeBindingImpl;
import com.app.login.databinding.ActivityLoginEmailBindingImpl;
import com.app.login.databinding.ActivityLoginEndBindingImpl;
import com.app.login.databinding.ActivityLoginInviteCodeBindingImpl;
import com.app.login.databinding.ActivityLoginNameBindingImpl;
import com.app.login.databinding.ActivityLoginPasswordBindingImpl;
import com.app.login.databinding.ActivityLoginPortraitBindingImpl;
import com.app.login.databinding.ActivityLottieBindingImpl;
import com.app.login.databinding.ActivityPinCodeBindingImpl;
import com.app.login.databinding.ActivityResetPasswordBindingImpl;
import com.app.login.databinding.AdapterCountryBindingImpl;
import com.app.login.databinding.AdapterItemLoginTypeBindingImpl;
import com.app.login.databinding.FragmentForgetPasswordBindingImpl;
import com.app.login.databinding.FragmentLoginWithAnotherPhoneNumberBindingImpl;
import com.app.login.databinding.FragmentLoginWithEmailBindingImpl;
import com.app.login.databinding.FragmentLoginWithPhoneNumberBindingImpl;
import com.app.login.databinding.FragmentRegisterBindingImpl;
import com.app.login.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers serve only as switch labels in getDataBinder. Any distinct positive values
   * would work, but each value put into the lookup needs a case there.
   */
  private static final int LAYOUT_ACTIVITYEDITPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYLOGINBINDEMAILORPHONE = 2;

  private static final int LAYOUT_ACTIVITYLOGINCHANGEEMAIL = 3;

  private static final int LAYOUT_ACTIVITYLOGINCHECKEMAIL = 4;

  private static final int LAYOUT_ACTIVITYLOGINCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYLOGINCOUNTRYCODE = 6;

  private static final int LAYOUT_ACTIVITYLOGINEMAIL = 7;

  private static final int LAYOUT_ACTIVITYLOGINEND = 8;

  private static final int LAYOUT_ACTIVITYLOGININVITECODE = 9;

  private static final int LAYOUT_ACTIVITYLOGINNAME = 10;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYLOGINPORTRAIT = 12;

  private static final int LAYOUT_ACTIVITYLOGINSTART = 13;

  private static final int LAYOUT_ACTIVITYLOTTIE = 14;

  private static final int LAYOUT_ACTIVITYPINCODE = 15;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;

  private static final int LAYOUT_ADAPTERCOUNTRY = 17;

  private static final int LAYOUT_ADAPTERITEMLOGINTYPE = 18;

  private static final int LAYOUT_DIALOGLAYOUTBINDINVITECODE = 19;

  private static final int LAYOUT_DIALOGLAYOUTCHANGEEMAIL = 20;

  private static final int LAYOUT_DIALOGLAYOUTCONTACT = 21;

  private static final int LAYOUT_DIALOGLAYOUTUNAVAILABLE = 22;

  private static final int LAYOUT_DIALOGMORE = 23;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTLOGINWITHANOTHERPHONENUMBER = 25;

  private static final int LAYOUT_FRAGMENTLOGINWITHEMAIL = 26;

  private static final int LAYOUT_FRAGMENTLOGINWITHPHONENUMBER = 27;

  private static final int LAYOUT_FRAGMENTREGISTER = 28;

  /**
   * activity_login gets the highest number but is put into the lookup last; insertion order has no
   * effect on SparseIntArray.get.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  /**
   * Capacity 28 covers the number of entries put below. Values start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and 0 must mean "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout ids and values are the local numbers above. A layout missing from this
    // block counts as foreign and gets null from getDataBinder, even if a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_permission, LAYOUT_ACTIVITYEDITPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_email_or_phone, LAYOUT_ACTIVITYLOGINBINDEMAILORPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_change_email, LAYOUT_ACTIVITYLOGINCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_check_email, LAYOUT_ACTIVITYLOGINCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_container, LAYOUT_ACTIVITYLOGINCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_country_code, LAYOUT_ACTIVITYLOGINCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_email, LAYOUT_ACTIVITYLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_end, LAYOUT_ACTIVITYLOGINEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_invite_code, LAYOUT_ACTIVITYLOGININVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_name, LAYOUT_ACTIVITYLOGINNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_portrait, LAYOUT_ACTIVITYLOGINPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottie, LAYOUT_ACTIVITYLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_code, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country, LAYOUT_ADAPTERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_login_type, LAYOUT_ADAPTERITEMLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_another_phone_number, LAYOUT_FRAGMENTLOGINWITHANOTHERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_email, LAYOUT_FRAGMENTLOGINWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_phone_number, LAYOUT_FRAGMENTLOGINWITHPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers resolve layouts from library modules; a layout id not found here is looked up
    // through them instead.
    // foundation, serviceapi and tars.core have no layouts with bindings, hence no mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call builds a fresh list of new mapper instances; the first one comes from the androidx
    // data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Given the root view of an inflated layout and its resource id, returns the binding built on
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_login yields 29 and R.layout.fragment_register yields 28; an
    // id from another module yields 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag counts as an error rather than a miss, so the method
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number put into the lookup has a case here, and every case returns or throws, so a
      // positive number never reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPERMISSION: {
          // Calling equals on the literal keeps this working for a tag that is not a String:
          // equals returns false, and the exception reports the tag through its toString.
          if ("layout/activity_edit_permission_0".equals(tag)) {
            return new ActivityEditPermissionBindingImpl(bindingComponent, view);
          }
          // A known layout whose root carries a different tag, such as another layout's tag, fails
          // here with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_edit_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDEMAILORPHONE: {
          if ("layout/activity_login_bind_email_or_phone_0".equals(tag)) {
            return new ActivityLoginBindEmailOrPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_email_or_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHANGEEMAIL: {
          if ("layout/activity_login_change_email_0".equals(tag)) {
            return new ActivityLoginChangeEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHECKEMAIL: {
          if ("layout/activity_login_check_email_0".equals(tag)) {
            return new ActivityLoginCheckEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONTAINER: {
          if ("layout/activity_login_container_0".equals(tag)) {
            return new ActivityLoginContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCOUNTRYCODE: {
          if ("layout/activity_login_country_code_0".equals(tag)) {
            return new ActivityLoginCountryCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINEMAIL: {
          if ("layout/activity_login_email_0".equals(tag)) {
            return new ActivityLoginEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINEND: {
          if ("layout/activity_login_end_0".equals(tag)) {
            return new ActivityLoginEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININVITECODE: {
          if ("layout/activity_login_invite_code_0".equals(tag)) {
            return new ActivityLoginInviteCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNAME: {
          if ("layout/activity_login_name_0".equals(tag)) {
            return new ActivityLoginNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPORTRAIT: {
          if ("layout/activity_login_portrait_0".equals(tag)) {
            return new ActivityLoginPortraitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTIE: {
          if ("layout/activity_lottie_0".equals(tag)) {
            return new ActivityLottieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCODE: {
          if ("layout/activity_pin_code_0".equals(tag)) {
            return new ActivityPinCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUNTRY: {
          if ("layout/adapter_country_0".equals(tag)) {
            return new AdapterCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMLOGINTYPE: {
          if ("layout/adapter_item_login_type_0".equals(tag)) {
            return new AdapterItemLoginTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHANOTHERPHONENUMBER: {
          if ("layout/fragment_login_with_another_phone_number_0".equals(tag)) {
            return new FragmentLoginWithAnotherPhoneNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_another_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHEMAIL: {
          if ("layout/fragment_login_with_email_0".equals(tag)) {
            return new FragmentLoginWithEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHPHONENUMBER: {
          if ("layout/fragment_login_with_phone_number_0".equals(tag)) {
            return new FragmentLoginWithPhoneNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the lookup maps to 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout id with an untagged first view
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every id that gets past the tag check still yields null, because this method builds no
    // binding from several root views.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id, reversing the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard is needed because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // Each tag is the layout name with the prefix layout/ and the suffix _0, the same strings
      // getDataBinder compares against.
      case "layout/activity_edit_permission_0": return R.layout.activity_edit_permission;
      case "layout/activity_login_bind_email_or_phone_0": return R.layout.activity_login_bind_email_or_phone;
      case "layout/activity_login_change_email_0": return R.layout.activity_login_change_email;
      case "layout/activity_login_check_email_0": return R.layout.activity_login_check_email;
      case "layout/activity_login_container_0": return R.layout.activity_login_container;
      case "layout/activity_login_country_code_0": return R.layout.activity_login_country_code;
      case "layout/activity_login_email_0": return R.layout.activity_login_email;
      case "layout/activity_login_end_0": return R.layout.activity_login_end;
      case "layout/activity_login_invite_code_0": return R.layout.activity_login_invite_code;
      case "layout/activity_login_name_0": return R.layout.activity_login_name;
      case "layout/activity_login_password_0": return R.layout.activity_login_password;
      case "layout/activity_login_portrait_0": return R.layout.activity_login_portrait;
      case "layout/activity_lottie_0": return R.layout.activity_lottie;
      case "layout/activity_pin_code_0": return R.layout.activity_pin_code;
      case "layout/activity_reset_password_0": return R.layout.activity_reset_password;
      case "layout/adapter_country_0": return R.layout.adapter_country;
      case "layout/adapter_item_login_type_0": return R.layout.adapter_item_login_type;
      case "layout/fragment_forget_password_0": return R.layout.fragment_forget_password;
      case "layout/fragment_login_with_another_phone_number_0": return R.layout.fragment_login_with_another_phone_number;
      case "layout/fragment_login_with_email_0": return R.layout.fragment_login_with_email;
      case "layout/fragment_login_with_phone_number_0": return R.layout.fragment_login_with_phone_number;
      case "layout/fragment_register_0": return R.layout.fragment_register;
      case "layout/activity_login_0": return R.layout.activity_login;
      // Any other tag gives 0, the same no-match value the lookup returns.
      default: return 0;
    }
  }

  /**
   * Names this module's binding-variable ids, using the values set in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR.ALL and BR._all are both 0, so id 0 always comes back as _all.
    if (localId == BR._all) return "_all";
    // item and model are aliases of ID19 and ID26, so ids 19 and 26 give item and model; viewModel
    // answers for 31 the same way.
    if (localId == BR.item) return "item";
    if (localId == BR.loginViewModel) return "loginViewModel";
    if (localId == BR.model) return "model";
    if (localId == BR.verCodeViewModel) return "verCodeViewModel";
    if (localId == BR.viewModel) return "viewModel";
    // Any id not tested above, such as 20, gives null.
    return null;
  }
}
