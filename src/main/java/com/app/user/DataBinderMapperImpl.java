/*
 * Routes data binding requests for this module's layouts to their binding classes. The layoutCodes
 * table turns a layout resource id into a small local code. getDataBinder switches on that code,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId runs the same mapping backwards, from a tag string to the layout id.
 * collectDependencies lists the mappers of other modules, and convertBrIdToString turns binding
 * variable ids into names.
 */
package com.app.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.user.databinding.ActivityEditUserSkillBindingImpl;
import com.app.user.databinding.ActivityUserEditBindingImpl;
import com.app.user.databinding.ActivityUserFollowedListBindingImpl;
import com.app.user.databinding.ActivityUserListBindingImpl;
import com.app.user.databinding.ActivityUserProfileBindingImpl;
import com.app.user.databinding.AdapterFeedBindingImpl;
import com.app.user.databinding.AdapterGenderListBindingImpl;
import com.app.user.databinding.AdapterUserBindingImpl;
import com.app.user.databinding.AdapterUserSkillBindingImpl;
import com.app.user.databinding.FlowProfileBindingImpl;
import com.app.user.databinding.FragmentFollowedListBindingImpl;
import com.app.user.databinding.HeaderUserProfileBindingImpl;
import com.app.user.databinding.IncludeUserEditContactBindingImpl;
import com.app.user.databinding.IncludeUserEditFlowBindingImpl;
import com.app.user.databinding.IncludeUserEditGenderBindingImpl;
import com.app.user.databinding.IncludeUserEditInputBindingImpl;
import com.app.user.databinding.IncludeUserEditMultiInputBindingImpl;
import com.app.user.databinding.IncludeUserEditSocialBindingImpl;
import com.app.user.databinding.IncludeUserEditTextBindingImpl;
import com.app.user.databinding.TabviewMainBindingImpl;
import com.app.user.databinding.UserSkillItemViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout handled here needs three entries that must agree: a code constant put into
 * layoutCodes, a case in getDataBinder, and a case in getLayoutId. A layout missing one of them
 * falls through to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 21 with no gaps; 0 must stay unused because getDataBinder reads a
   * code of 0 as "layout not in this module".
   */
  private static final int LAYOUT_ACTIVITYEDITUSERSKILL = 1;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 2;

  private static final int LAYOUT_ACTIVITYUSERFOLLOWEDLIST = 3;

  private static final int LAYOUT_ACTIVITYUSERLIST = 4;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 5;

  private static final int LAYOUT_ADAPTERFEED = 6;

  private static final int LAYOUT_ADAPTERGENDERLIST = 7;

  private static final int LAYOUT_ADAPTERUSER = 8;

  private static final int LAYOUT_ADAPTERUSERSKILL = 9;

  private static final int LAYOUT_FLOWPROFILE = 10;

  private static final int LAYOUT_FRAGMENTFOLLOWEDLIST = 11;

  private static final int LAYOUT_HEADERUSERPROFILE = 12;

  private static final int LAYOUT_INCLUDEUSEREDITCONTACT = 13;

  private static final int LAYOUT_INCLUDEUSEREDITFLOW = 14;

  private static final int LAYOUT_INCLUDEUSEREDITGENDER = 15;

  private static final int LAYOUT_INCLUDEUSEREDITINPUT = 16;

  private static final int LAYOUT_INCLUDEUSEREDITMULTIINPUT = 17;

  private static final int LAYOUT_INCLUDEUSEREDITSOCIAL = 18;

  private static final int LAYOUT_INCLUDEUSEREDITTEXT = 19;

  private static final int LAYOUT_TABVIEWMAIN = 20;

  private static final int LAYOUT_USERSKILLITEMVIEW = 21;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, which is what gives the zero code
   * its meaning. The initial capacity of 21 equals the number of entries, so filling it needs no
   * growth.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the codes above; if a layout id were put
    // twice, only its last code would be kept.
    layoutCodes.put(R.layout.activity_edit_user_skill, LAYOUT_ACTIVITYEDITUSERSKILL);
    layoutCodes.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    layoutCodes.put(R.layout.activity_user_followed_list, LAYOUT_ACTIVITYUSERFOLLOWEDLIST);
    layoutCodes.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    layoutCodes.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutCodes.put(R.layout.adapter_feed, LAYOUT_ADAPTERFEED);
    layoutCodes.put(R.layout.adapter_gender_list, LAYOUT_ADAPTERGENDERLIST);
    layoutCodes.put(R.layout.adapter_user, LAYOUT_ADAPTERUSER);
    layoutCodes.put(R.layout.adapter_user_skill, LAYOUT_ADAPTERUSERSKILL);
    layoutCodes.put(R.layout.flow_profile, LAYOUT_FLOWPROFILE);
    layoutCodes.put(R.layout.fragment_followed_list, LAYOUT_FRAGMENTFOLLOWEDLIST);
    layoutCodes.put(R.layout.header_user_profile, LAYOUT_HEADERUSERPROFILE);
    layoutCodes.put(R.layout.include_user_edit_contact, LAYOUT_INCLUDEUSEREDITCONTACT);
    layoutCodes.put(R.layout.include_user_edit_flow, LAYOUT_INCLUDEUSEREDITFLOW);
    layoutCodes.put(R.layout.include_user_edit_gender, LAYOUT_INCLUDEUSEREDITGENDER);
    layoutCodes.put(R.layout.include_user_edit_input, LAYOUT_INCLUDEUSEREDITINPUT);
    layoutCodes.put(R.layout.include_user_edit_multi_input, LAYOUT_INCLUDEUSEREDITMULTIINPUT);
    layoutCodes.put(R.layout.include_user_edit_social, LAYOUT_INCLUDEUSEREDITSOCIAL);
    layoutCodes.put(R.layout.include_user_edit_text, LAYOUT_INCLUDEUSEREDITTEXT);
    layoutCodes.put(R.layout.tabview_main, LAYOUT_TABVIEWMAIN);
    layoutCodes.put(R.layout.user_skill_item_view, LAYOUT_USERSKILLITEMVIEW);
  }

  /**
   * Returns a new list on each call with the mappers of other modules this one depends on, in the
   * order added: the library's base adapters mapper first, then four more from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. A layout outside this module maps to code 0, and
   * the method returns null without reading the view. For a known layout the view's tag must match
   * the case below: a null tag throws RuntimeException, and a different tag throws
   * IllegalArgumentException. For example, R.layout.adapter_user gives code 8, and a root tagged
   * "layout/adapter_user_0" yields an AdapterUserBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every known layout has a code of at least 1, so this test alone separates this module's
    // layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of other modules never need to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against exactly one tag string, ending in _0; any other tag for that
      // layout, such as one ending in _1, reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITUSERSKILL: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // instead of causing a cast error.
          if ("layout/activity_edit_user_skill_0".equals(tag)) {
            return new ActivityEditUserSkillBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and includes the tag that was actually received.
          throw new IllegalArgumentException("The tag for activity_edit_user_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOWEDLIST: {
          if ("layout/activity_user_followed_list_0".equals(tag)) {
            return new ActivityUserFollowedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_followed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEED: {
          if ("layout/adapter_feed_0".equals(tag)) {
            return new AdapterFeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGENDERLIST: {
          if ("layout/adapter_gender_list_0".equals(tag)) {
            return new AdapterGenderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gender_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSER: {
          if ("layout/adapter_user_0".equals(tag)) {
            return new AdapterUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERSKILL: {
          if ("layout/adapter_user_skill_0".equals(tag)) {
            return new AdapterUserSkillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWPROFILE: {
          if ("layout/flow_profile_0".equals(tag)) {
            return new FlowProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flow_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWEDLIST: {
          if ("layout/fragment_followed_list_0".equals(tag)) {
            return new FragmentFollowedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERUSERPROFILE: {
          if ("layout/header_user_profile_0".equals(tag)) {
            return new HeaderUserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITCONTACT: {
          if ("layout/include_user_edit_contact_0".equals(tag)) {
            return new IncludeUserEditContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITFLOW: {
          if ("layout/include_user_edit_flow_0".equals(tag)) {
            return new IncludeUserEditFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITGENDER: {
          if ("layout/include_user_edit_gender_0".equals(tag)) {
            return new IncludeUserEditGenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITINPUT: {
          if ("layout/include_user_edit_input_0".equals(tag)) {
            return new IncludeUserEditInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITMULTIINPUT: {
          if ("layout/include_user_edit_multi_input_0".equals(tag)) {
            return new IncludeUserEditMultiInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_multi_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITSOCIAL: {
          if ("layout/include_user_edit_social_0".equals(tag)) {
            return new IncludeUserEditSocialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_social is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSEREDITTEXT: {
          if ("layout/include_user_edit_text_0".equals(tag)) {
            return new IncludeUserEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_user_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TABVIEWMAIN: {
          if ("layout/tabview_main_0".equals(tag)) {
            return new TabviewMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tabview_main is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSKILLITEMVIEW: {
          if ("layout/user_skill_item_view_0".equals(tag)) {
            return new UserSkillItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_skill_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutCodes, since each of the 21 cases either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts spread over several root views. None of this module's layouts is built
   * here: the method returns null in every case. A null or empty array returns null at once. For a
   * known layout the first view must still carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: maps a root tag string to its layout resource id, for
   * example "layout/tabview_main_0" to R.layout.tabview_main. A null tag, or one for a layout
   * outside this module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals and throws NullPointerException on null, which is why
    // null is ruled out above.
    switch (tag) {
      case "layout/activity_edit_user_skill_0": return R.layout.activity_edit_user_skill;
      case "layout/activity_user_edit_0": return R.layout.activity_user_edit;
      case "layout/activity_user_followed_list_0": return R.layout.activity_user_followed_list;
      case "layout/activity_user_list_0": return R.layout.activity_user_list;
      case "layout/activity_user_profile_0": return R.layout.activity_user_profile;
      case "layout/adapter_feed_0": return R.layout.adapter_feed;
      case "layout/adapter_gender_list_0": return R.layout.adapter_gender_list;
      case "layout/adapter_user_0": return R.layout.adapter_user;
      case "layout/adapter_user_skill_0": return R.layout.adapter_user_skill;
      case "layout/flow_profile_0": return R.layout.flow_profile;
      case "layout/fragment_followed_list_0": return R.layout.fragment_followed_list;
      case "layout/header_user_profile_0": return R.layout.header_user_profile;
      case "layout/include_user_edit_contact_0": return R.layout.include_user_edit_contact;
      case "layout/include_user_edit_flow_0": return R.layout.include_user_edit_flow;
      case "layout/include_user_edit_gender_0": return R.layout.include_user_edit_gender;
      case "layout/include_user_edit_input_0": return R.layout.include_user_edit_input;
      case "layout/include_user_edit_multi_input_0": return R.layout.include_user_edit_multi_input;
      case "layout/include_user_edit_social_0": return R.layout.include_user_edit_social;
      case "layout/include_user_edit_text_0": return R.layout.include_user_edit_text;
      case "layout/tabview_main_0": return R.layout.tabview_main;
      case "layout/user_skill_item_view_0": return R.layout.user_skill_item_view;
      default: return 0;
    }
  }

  /**
   * Only BR._all has a name here; every other variable id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }
}
