/*
 * Maps this module's layout resource ids to their binding classes. A static table turns each
 * R.layout id into a small local code. getDataBinder switches on that code, checks the root view's
 * tag string and builds the matching BindingImpl. getLayoutId runs the reverse path, from a tag
 * string back to an R.layout id, through the same table. collectDependencies lists the mappers of
 * other modules whose layouts must also resolve, and convertBrIdToString names only id 0.
 */
package com.bralanix.keycard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.databinding.ActivityEnterIdInfoBindingImpl;
import com.bralanix.keycard.databinding.ActivityEnterKeycardNumberBindingImpl;
import com.bralanix.keycard.databinding.ActivityFacialVerificationBindingImpl;
import com.bralanix.keycard.databinding.ActivityKeycardActivaionBindingImpl;
import com.bralanix.keycard.databinding.ActivityOpenableDoorListBindingImpl;
import com.bralanix.keycard.databinding.ActivityRecognitionSelectBindingImpl;
import com.bralanix.keycard.databinding.ActivityTakeFrontFaceBindingImpl;
import com.bralanix.keycard.databinding.ActivityWelcomeFaceBindingImpl;
import com.bralanix.keycard.databinding.KeyCardDialogOpenFaceConfirmHintBindingImpl;
import com.bralanix.keycard.databinding.LayoutOpenableDoorItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module"; each code only has to be unique and match its case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYENTERIDINFO = 1;

  private static final int LAYOUT_ACTIVITYENTERKEYCARDNUMBER = 2;

  private static final int LAYOUT_ACTIVITYFACIALVERIFICATION = 3;

  private static final int LAYOUT_ACTIVITYKEYCARDACTIVAION = 4;

  private static final int LAYOUT_ACTIVITYOPENABLEDOORLIST = 5;

  private static final int LAYOUT_ACTIVITYTAKEFRONTFACE = 6;

  private static final int LAYOUT_ACTIVITYWELCOMEFACE = 7;

  private static final int LAYOUT_KEYCARDDIALOGOPENFACECONFIRMHINT = 8;

  private static final int LAYOUT_LAYOUTOPENABLEDOORITEM = 9;

  private static final int LAYOUT_ACTIVITYRECOGNITIONSELECT = 10;

  /**
   * Capacity 10 matches the ten layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once at class load, before any lookup; a new layout needs both a put here and a case
    // in getDataBinder, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_id_info, LAYOUT_ACTIVITYENTERIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_keycard_number, LAYOUT_ACTIVITYENTERKEYCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facial_verification, LAYOUT_ACTIVITYFACIALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keycard_activaion, LAYOUT_ACTIVITYKEYCARDACTIVAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openable_door_list, LAYOUT_ACTIVITYOPENABLEDOORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_front_face, LAYOUT_ACTIVITYTAKEFRONTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_face, LAYOUT_ACTIVITYWELCOMEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_card_dialog_open_face_confirm_hint, LAYOUT_KEYCARDDIALOGOPENFACECONFIRMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_openable_door_item, LAYOUT_LAYOUTOPENABLEDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition_select, LAYOUT_ACTIVITYRECOGNITIONSELECT);
  }

  /**
   * Resolves one inflated root view: for example, layoutId R.layout.activity_welcome_face gives
   * code 7, the view's tag must equal "layout/activity_welcome_face_0", and an
   * ActivityWelcomeFaceBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules look up as 0 and reach the final return, so the result for them is
    // null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a tag variant, so this is a hard
      // failure rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a known layout never reaches the final
      // return; only the "_0" tag is accepted for each layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERIDINFO: {
          if ("layout/activity_enter_id_info_0".equals(tag)) {
            return new ActivityEnterIdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_id_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERKEYCARDNUMBER: {
          if ("layout/activity_enter_keycard_number_0".equals(tag)) {
            return new ActivityEnterKeycardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_keycard_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACIALVERIFICATION: {
          if ("layout/activity_facial_verification_0".equals(tag)) {
            return new ActivityFacialVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facial_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYCARDACTIVAION: {
          if ("layout/activity_keycard_activaion_0".equals(tag)) {
            return new ActivityKeycardActivaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keycard_activaion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENABLEDOORLIST: {
          if ("layout/activity_openable_door_list_0".equals(tag)) {
            return new ActivityOpenableDoorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openable_door_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEFRONTFACE: {
          if ("layout/activity_take_front_face_0".equals(tag)) {
            return new ActivityTakeFrontFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_front_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEFACE: {
          if ("layout/activity_welcome_face_0".equals(tag)) {
            return new ActivityWelcomeFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_face is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYCARDDIALOGOPENFACECONFIRMHINT: {
          if ("layout/key_card_dialog_open_face_confirm_hint_0".equals(tag)) {
            return new KeyCardDialogOpenFaceConfirmHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_card_dialog_open_face_confirm_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENABLEDOORITEM: {
          if ("layout/layout_openable_door_item_0".equals(tag)) {
            return new LayoutOpenableDoorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_openable_door_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOGNITIONSELECT: {
          if ("layout/activity_recognition_select_0".equals(tag)) {
            return new ActivityRecognitionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recognition_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * With a null or empty array this returns null; for a known layout it throws only when the first
   * view has no tag, and no switch follows that check, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on every call with five mappers in a fixed order, the base adapters first;
   * the capacity of 5 matches the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bralanix.appkit.DataBinderMapperImpl());
    result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
    result.add(new com.bralanix.widgets.DataBinderMapperImpl());
    result.add(new com.ww.tars.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only BR.all (0) has a name, "_all"; every other id, including item, model and viewModel, gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Example: "layout/activity_welcome_face_0" is cut to "activity_welcome_face", reflection reads
   * the static int R.layout.activity_welcome_face, and that id is returned because the lookup
   * table holds it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag, a different prefix or a suffix other than "_0" is not a tag form this method
      // handles, so 0 means unknown.
      return 0;
    }
    // Drops the 7-character prefix and the 2-character suffix; the shortest tag that passes the
    // checks, "layout/_0", leaves an empty name, which getField rejects and the catch turns into
    // 0.
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // The name is looked up on this module's R.layout; a name with no such field throws
      // NoSuchFieldException, a ReflectiveOperationException.
      int id = com.bralanix.keycard.R.layout.class.getField(name).getInt(null);
      // A field that exists but is missing from INTERNAL_LAYOUT_ID_LOOKUP also gives 0, so only
      // the ten mapped layouts can produce a nonzero id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }
}
