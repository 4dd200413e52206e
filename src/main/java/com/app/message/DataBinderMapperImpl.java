/*
 * Resolves this module's fourteen layouts to their binding classes. getDataBinder turns a resource
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag names the expected layout, and constructs the matching Impl. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString turns a BR id back into its name.
 * Ids this mapper does not know give null, 0 or null again, and collectDependencies lists one
 * further mapper.
 */
package com.app.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.message.databinding.ActivityMessageBindingImpl;
import com.app.message.databinding.ActivityMessageNewChatBindingImpl;
import com.app.message.databinding.ActivityMessageReportBindingImpl;
import com.app.message.databinding.ActivityNotificationBindingImpl;
import com.app.message.databinding.ActivityUserMessageInfoBindingImpl;
import com.app.message.databinding.AdapterMessageBindingImpl;
import com.app.message.databinding.AdapterNewMessageHBindingImpl;
import com.app.message.databinding.AdapterNotificationBindingImpl;
import com.app.message.databinding.AdapterSearchFollowChildBindingImpl;
import com.app.message.databinding.AdapterSearchFollowGroupBindingImpl;
import com.app.message.databinding.AdapterSearchUserItemBindingImpl;
import com.app.message.databinding.FragmentMessageBindingImpl;
import com.app.message.databinding.HeaderMessageBindingImpl;
import com.app.message.databinding.IncludeMessageUserImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated bindings (what the data binding
 * compiler emits per module); other layouts go to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMESSAGENEWCHAT = 2;

  private static final int LAYOUT_ACTIVITYMESSAGEREPORT = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYUSERMESSAGEINFO = 5;

  private static final int LAYOUT_ADAPTERMESSAGE = 6;

  private static final int LAYOUT_ADAPTERNEWMESSAGEH = 7;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 8;

  private static final int LAYOUT_ADAPTERSEARCHFOLLOWCHILD = 9;

  private static final int LAYOUT_ADAPTERSEARCHFOLLOWGROUP = 10;

  private static final int LAYOUT_ADAPTERSEARCHUSERITEM = 11;

  private static final int LAYOUT_FRAGMENTMESSAGE = 12;

  private static final int LAYOUT_HEADERMESSAGE = 13;

  private static final int LAYOUT_INCLUDEMESSAGEUSERIMG = 14;

  /**
   * 14 is only the initial capacity; it matches the fourteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each resource id maps to the constant that selects its case in getDataBinder. A new layout
    // has to be added here, to the switch and to InnerLayoutIdLookup together, or it cannot be
    // bound or resolved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_new_chat, LAYOUT_ACTIVITYMESSAGENEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_report, LAYOUT_ACTIVITYMESSAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_message_info, LAYOUT_ACTIVITYUSERMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message, LAYOUT_ADAPTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_message_h, LAYOUT_ADAPTERNEWMESSAGEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_follow_child, LAYOUT_ADAPTERSEARCHFOLLOWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_follow_group, LAYOUT_ADAPTERSEARCHFOLLOWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_user_item, LAYOUT_ADAPTERSEARCHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_message, LAYOUT_HEADERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_message_user_img, LAYOUT_INCLUDEMESSAGEUSERIMG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from outside this module gives 0, which skips the tag checks and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag has the form layout/<name>_0 and names the layout the view was
      // inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws rather than returning null, because the layout id did belong to
        // this module.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and builds its Impl from bindingComponent and the
      // root view; every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGE: {
          // Only this exact string is accepted; a root carrying any other tag, such as
          // activity_message_1, gets an IllegalArgumentException that names the received tag.
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENEWCHAT: {
          if ("layout/activity_message_new_chat_0".equals(tag)) {
            return new ActivityMessageNewChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEREPORT: {
          if ("layout/activity_message_report_0".equals(tag)) {
            return new ActivityMessageReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMESSAGEINFO: {
          if ("layout/activity_user_message_info_0".equals(tag)) {
            return new ActivityUserMessageInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGE: {
          if ("layout/adapter_message_0".equals(tag)) {
            return new AdapterMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWMESSAGEH: {
          if ("layout/adapter_new_message_h_0".equals(tag)) {
            return new AdapterNewMessageHBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_message_h is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATION: {
          if ("layout/adapter_notification_0".equals(tag)) {
            return new AdapterNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFOLLOWCHILD: {
          if ("layout/adapter_search_follow_child_0".equals(tag)) {
            return new AdapterSearchFollowChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_follow_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFOLLOWGROUP: {
          if ("layout/adapter_search_follow_group_0".equals(tag)) {
            return new AdapterSearchFollowGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_follow_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHUSERITEM: {
          if ("layout/adapter_search_user_item_0".equals(tag)) {
            return new AdapterSearchUserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMESSAGE: {
          if ("layout/header_message_0".equals(tag)) {
            return new HeaderMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMESSAGEUSERIMG: {
          if ("layout/include_message_user_img_0".equals(tag)) {
            return new IncludeMessageUserImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_message_user_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since each of the fourteen known local ids has
    // a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag still
      // throws, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag checks in getDataBinder: "layout/adapter_message_0" gives
    // R.layout.adapter_message, and any tag outside the fourteen gives 0 rather than a null
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, the range BR defines here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data binding library is offered for ids this mapper
    // answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes build their tables on first use of convertBrIdToString or getLayoutId, because
   * a nested class's static initializer runs on its first access.
   */
  private static class InnerBrLookup {
    /**
     * 6 is only an initial capacity; five ids, 0 to 4, are registered.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.chatViewModel, "chatViewModel");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.notificationViewModel, "notificationViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings tested in getDataBinder character for character, or the
     * two directions of lookup disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_new_chat_0", R.layout.activity_message_new_chat);
      sKeys.put("layout/activity_message_report_0", R.layout.activity_message_report);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_user_message_info_0", R.layout.activity_user_message_info);
      sKeys.put("layout/adapter_message_0", R.layout.adapter_message);
      sKeys.put("layout/adapter_new_message_h_0", R.layout.adapter_new_message_h);
      sKeys.put("layout/adapter_notification_0", R.layout.adapter_notification);
      sKeys.put("layout/adapter_search_follow_child_0", R.layout.adapter_search_follow_child);
      sKeys.put("layout/adapter_search_follow_group_0", R.layout.adapter_search_follow_group);
      sKeys.put("layout/adapter_search_user_item_0", R.layout.adapter_search_user_item);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/header_message_0", R.layout.header_message);
      sKeys.put("layout/include_message_user_img_0", R.layout.include_message_user_img);
    }
  }
}
