/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. getDataBinder switches
 * on that constant, checks the root view's tag against the exact expected string, and only then
 * builds the matching BindingImpl. getLayoutId runs the other way, from a root tag string back to
 * the R.layout id. convertBrIdToString names the BR variable ids, and collectDependencies returns
 * mappers for the other modules' layouts.
 */
package com.bralanix.setting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.databinding.ActivityCompanyListSettingBindingImpl;
import com.bralanix.setting.databinding.ActivityLanguageSettingBindingImpl;
import com.bralanix.setting.databinding.ActivitySettingAccountDeleteBindingImpl;
import com.bralanix.setting.databinding.ActivitySettingAccountManageBindingImpl;
import com.bralanix.setting.databinding.ActivitySettingBindingImpl;
import com.bralanix.setting.databinding.ActivitySetttingPasswordBindingImpl;
import com.bralanix.setting.databinding.ActivityUserGuideBindingImpl;
import com.bralanix.setting.databinding.AdapterGuideItemBindingImpl;
import com.bralanix.setting.databinding.AdapterLanguageItemBindingImpl;
import com.bralanix.setting.databinding.AdapterSettingItemBindingImpl;
import com.bralanix.setting.databinding.AdapterSettingItemV2BindingImpl;
import com.bralanix.setting.databinding.DialogSwitchCompanyConfirmBindingImpl;
import com.bralanix.setting.databinding.DialogUserRemovedCompanyBindingImpl;
import com.bralanix.setting.databinding.DialogUserSwitchCompanyBindingImpl;
import com.bralanix.setting.databinding.ItemCompanySettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only have to be distinct and above zero, because SparseIntArray.get yields 0 for a
   * layout id that was never put, and getDataBinder treats 0 as a layout that is not this
   * module's.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYLISTSETTING = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTDELETE = 4;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTMANAGE = 5;

  private static final int LAYOUT_ACTIVITYSETTTINGPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 7;

  private static final int LAYOUT_ADAPTERGUIDEITEM = 8;

  private static final int LAYOUT_ADAPTERLANGUAGEITEM = 9;

  private static final int LAYOUT_ADAPTERSETTINGITEM = 10;

  private static final int LAYOUT_ADAPTERSETTINGITEMV2 = 11;

  /**
   * The values go from 11 to 13; the lookup and the switch only compare values, so no layout needs
   * the number 12.
   */
  private static final int LAYOUT_DIALOGSWITCHCOMPANYCONFIRM = 13;

  private static final int LAYOUT_DIALOGUSERREMOVEDCOMPANY = 14;

  private static final int LAYOUT_DIALOGUSERSWITCHCOMPANY = 15;

  private static final int LAYOUT_ITEMCOMPANYSETTING = 16;

  /**
   * Capacity 16 holds the layouts put below. Adding a layout needs a new constant, a put
   * here, and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the module's R.layout ids and values are the constants above. For example,
    // R.layout.activity_setting is stored with value 3, so getDataBinder takes the
    // LAYOUT_ACTIVITYSETTING case for it. Each value put here has a case in getDataBinder, so a
    // value that is found never falls out of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_list_setting, LAYOUT_ACTIVITYCOMPANYLISTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_delete, LAYOUT_ACTIVITYSETTINGACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_manage, LAYOUT_ACTIVITYSETTINGACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settting_password, LAYOUT_ACTIVITYSETTTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_guide_item, LAYOUT_ADAPTERGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_language_item, LAYOUT_ADAPTERLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting_item, LAYOUT_ADAPTERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting_item_v2, LAYOUT_ADAPTERSETTINGITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_company_confirm, LAYOUT_DIALOGSWITCHCOMPANYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_removed_company, LAYOUT_DIALOGUSERREMOVEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_switch_company, LAYOUT_DIALOGUSERSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_setting, LAYOUT_ITEMCOMPANYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper for each module with data-binding layouts that this mapper does not cover
    // itself (foundation and serviceapi have none; tars' mapper joins at the app level).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A new instance of each mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout of this module, or null for a layout id the
   * lookup does not hold. The root view must carry its layout tag: a missing tag throws
   * RuntimeException, and a tag for a different layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the id was never put into the lookup, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never checked by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string of its layout. For example,
      // R.layout.adapter_setting_item maps to 10. A view tagged "layout/adapter_setting_item_v2_0"
      // fails the equals check there and throws, even though that string belongs to another layout
      // of this module.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYLISTSETTING: {
          // The literal's equals is called with the tag as argument, so a tag that is not a String
          // simply fails the check and reaches the throw.
          if("layout/activity_company_list_setting_0".equals(tag)) {
            return new ActivityCompanyListSettingBindingImpl(component, view);
          }
          // The received tag is put into the message so the wrong layout can be seen in the error.
          throw new IllegalArgumentException("The tag for activity_company_list_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          if("layout/activity_language_setting_0".equals(tag)) {
            return new ActivityLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTDELETE: {
          if("layout/activity_setting_account_delete_0".equals(tag)) {
            return new ActivitySettingAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTMANAGE: {
          if("layout/activity_setting_account_manage_0".equals(tag)) {
            return new ActivitySettingAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTTINGPASSWORD: {
          if("layout/activity_settting_password_0".equals(tag)) {
            return new ActivitySetttingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDE: {
          if("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGUIDEITEM: {
          if("layout/adapter_guide_item_0".equals(tag)) {
            return new AdapterGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLANGUAGEITEM: {
          if("layout/adapter_language_item_0".equals(tag)) {
            return new AdapterLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTINGITEM: {
          if("layout/adapter_setting_item_0".equals(tag)) {
            return new AdapterSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTINGITEMV2: {
          if("layout/adapter_setting_item_v2_0".equals(tag)) {
            return new AdapterSettingItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHCOMPANYCONFIRM: {
          if("layout/dialog_switch_company_confirm_0".equals(tag)) {
            return new DialogSwitchCompanyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_company_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERREMOVEDCOMPANY: {
          if("layout/dialog_user_removed_company_0".equals(tag)) {
            return new DialogUserRemovedCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_removed_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSWITCHCOMPANY: {
          if("layout/dialog_user_switch_company_0".equals(tag)) {
            return new DialogUserSwitchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_switch_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSETTING: {
          if("layout/item_company_setting_0".equals(tag)) {
            return new ItemCompanySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the lookup, because every known local id
    // returns a binding or throws in the switch.
    return null;
  }

  /**
   * The variant for several root views always returns null. For a known layout, its only effect is
   * the RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a BR id back into its variable name, for example 20 into listData and 31 into viewModel.
   * An id other than 0, 20 or 31 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.listData: return "listData";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /** The layout id of a root tag such as "layout/activity_company_list_setting_0"; 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the switch because switching on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The cases are the inverse of getDataBinder's tag checks: "layout/activity_setting_0" returns
    // R.layout.activity_setting, which the lookup turns into 3. A new layout needs its string here
    // as well, or getLayoutId returns 0 for it.
    switch (tag) {
      case "layout/activity_company_list_setting_0": return R.layout.activity_company_list_setting;
      case "layout/activity_language_setting_0": return R.layout.activity_language_setting;
      case "layout/activity_setting_0": return R.layout.activity_setting;
      case "layout/activity_setting_account_delete_0": return R.layout.activity_setting_account_delete;
      case "layout/activity_setting_account_manage_0": return R.layout.activity_setting_account_manage;
      case "layout/activity_settting_password_0": return R.layout.activity_settting_password;
      case "layout/activity_user_guide_0": return R.layout.activity_user_guide;
      case "layout/adapter_guide_item_0": return R.layout.adapter_guide_item;
      case "layout/adapter_language_item_0": return R.layout.adapter_language_item;
      case "layout/adapter_setting_item_0": return R.layout.adapter_setting_item;
      case "layout/adapter_setting_item_v2_0": return R.layout.adapter_setting_item_v2;
      case "layout/dialog_switch_company_confirm_0": return R.layout.dialog_switch_company_confirm;
      case "layout/dialog_user_removed_company_0": return R.layout.dialog_user_removed_company;
      case "layout/dialog_user_switch_company_0": return R.layout.dialog_user_switch_company;
      case "layout/item_company_setting_0": return R.layout.item_company_setting;
      default: return 0;
    }
  }
}
