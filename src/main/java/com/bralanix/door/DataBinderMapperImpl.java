/*
 * Resolves five layouts of the door module to their data-binding classes. layoutIds turns each
 * R.layout id into a local constant from 1 to 5. getDataBinder switches on that constant and
 * verifies the root tag before building the matching Impl. getLayoutId runs the reverse path, from
 * a "layout/<name>_0" tag through reflection on R.layout back to an id, but only for layouts
 * present in the table. collectDependencies names the other modules' mappers that the runtime can
 * consult alongside this one.
 */
package com.bralanix.door;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.door.R;
import com.bralanix.door.databinding.ActivityQrcodeUnlockingBindingImpl;
import com.bralanix.door.databinding.ActivitySelectUnlockingMethodsBindingImpl;
import com.bralanix.door.databinding.ActivitySingleConfirmButtonBindingImpl;
import com.bralanix.door.databinding.ActivityUnlockDoorBindingImpl;
import com.bralanix.door.databinding.DoorActivityProxyDoorHelperBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0
     * must mean "not ours".
     */
    private static final int LAYOUT_DOORACTIVITYPROXYDOORHELPERLAYOUT = 1;

    private static final int LAYOUT_ACTIVITYQRCODEUNLOCKING = 2;

    private static final int LAYOUT_ACTIVITYSELECTUNLOCKINGMETHODS = 3;

    private static final int LAYOUT_ACTIVITYSINGLECONFIRMBUTTON = 4;

    private static final int LAYOUT_ACTIVITYUNLOCKDOOR = 5;

    /**
     * The initial capacity matches the five entries put in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // getLayoutId relies on this table to reject R.layout fields that exist but have no
        // binding case here.
        layoutIds.put(R.layout.door_activity_proxy_door_helper, LAYOUT_DOORACTIVITYPROXYDOORHELPERLAYOUT);
        layoutIds.put(R.layout.activity_qrcode_unlocking, LAYOUT_ACTIVITYQRCODEUNLOCKING);
        layoutIds.put(R.layout.activity_select_unlocking_methods, LAYOUT_ACTIVITYSELECTUNLOCKINGMETHODS);
        layoutIds.put(R.layout.activity_single_confirm_button, LAYOUT_ACTIVITYSINGLECONFIRMBUTTON);
        layoutIds.put(R.layout.activity_unlock_door, LAYOUT_ACTIVITYUNLOCKDOOR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five dependency mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bralanix.appkit.DataBinderMapperImpl());
        result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        result.add(new com.bralanix.widgets.DataBinderMapperImpl());
        result.add(new com.ww.tars.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids from other modules map to 0, skip the switch and fall to null so another
        // mapper can answer.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout inflated through data binding carries a "layout/<name>_0" root tag; without
            // one the view cannot be matched, so this throws.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own exact tag; a mismatched tag throws
            // IllegalArgumentException instead of returning a binding of the wrong class.
            switch(localizedLayoutId) {
                case  LAYOUT_DOORACTIVITYPROXYDOORHELPERLAYOUT: {
                    // For example, R.layout.door_activity_proxy_door_helper maps to local 1, and
                    // with the tag "layout/door_activity_proxy_door_helper_0" the result is
                    // DoorActivityProxyDoorHelperBindingImpl.
                    if ("layout/door_activity_proxy_door_helper_0".equals(tag)) {
                        return new DoorActivityProxyDoorHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for door_activity_proxy_door_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQRCODEUNLOCKING: {
                    if ("layout/activity_qrcode_unlocking_0".equals(tag)) {
                        return new ActivityQrcodeUnlockingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qrcode_unlocking is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTUNLOCKINGMETHODS: {
                    if ("layout/activity_select_unlocking_methods_0".equals(tag)) {
                        return new ActivitySelectUnlockingMethodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_unlocking_methods is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSINGLECONFIRMBUTTON: {
                    if ("layout/activity_single_confirm_button_0".equals(tag)) {
                        return new ActivitySingleConfirmButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_confirm_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNLOCKDOOR: {
                    if ("layout/activity_unlock_door_0".equals(tag)) {
                        return new ActivityUnlockDoorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unlock_door is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before the lookup, so views[0] below is in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for presence; this overload returns
            // null in every case.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; any other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, e.g.
    // "layout/activity_unlock_door_0" (29 characters) becomes substring(7, 27),
    // "activity_unlock_door".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // getField finds only a public field of that exact name on R.layout; an unknown name throws
      // NoSuchFieldException, caught below.
      int id = com.bralanix.door.R.layout.class.getField(name).getInt(null);
      // A field can exist for a layout this mapper cannot bind, e.g.
      // door_activity_open_door_selector, which is in R.layout but absent from layoutIds and so
      // yields 0.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Any reflection failure is reported as 0, the same result as an unknown tag.
      return 0;
    }
  }
}
