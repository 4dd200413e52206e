/*
 * Tells the data binding runtime how to build this module's bindings from inflated views. A static
 * table gives each of the four layouts a local number from 1 to 4. getDataBinder looks up the
 * layout there, checks that the root view's tag equals "layout/<name>_0", and constructs the
 * matching binding class. collectDependencies lists the mappers from other modules that are
 * consulted as well, convertBrIdToString names BR ids, and getLayoutId turns a tag back into a
 * layout id.
 */
package com.bralanix.guest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.databinding.ActivityConfirmGuestInfoBindingImpl;
import com.bralanix.guest.databinding.ActivityGuestRegistrationBindingImpl;
import com.bralanix.guest.databinding.AdapterGuestListBindingImpl;
import com.bralanix.guest.databinding.AdapterInfoListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Maps R.layout ids to local numbers 1 to 4. SparseIntArray.get returns 0 for a missing key,
     * so a result greater than 0 means the layout belongs to this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);
    
    static {
        layoutIds.put(com.bralanix.guest.R.layout.activity_confirm_guest_info, 1);
        layoutIds.put(com.bralanix.guest.R.layout.activity_guest_registration, 2);
        layoutIds.put(com.bralanix.guest.R.layout.adapter_guest_list, 3);
        layoutIds.put(com.bralanix.guest.R.layout.adapter_info_list, 4);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers from library modules are consulted too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bralanix.appkit.DataBinderMapperImpl());
        result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        result.add(new com.bralanix.widgets.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // An unknown layout id yields 0, and the method falls through to return null.
        int tmpLayoutId = layoutIds.get(layoutId);
        if(tmpLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails with an exception instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(tmpLayoutId) {
                case 1: {
                    // Only the exact "_0" tag is accepted. For example, a known layout tagged
                    // anything else throws IllegalArgumentException with the received tag.
                    if ("layout/activity_confirm_guest_info_0".equals(tag)) {
                        return new ActivityConfirmGuestInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_guest_info is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_guest_registration_0".equals(tag)) {
                        return new ActivityGuestRegistrationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guest_registration is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/adapter_guest_list_0".equals(tag)) {
                        return new AdapterGuestListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_guest_list is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/adapter_info_list_0".equals(tag)) {
                        return new AdapterInfoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_info_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked for null. No case here builds a
        // binding from several views, so the method returns null even when the tag is present.
        int tmpLayoutId = layoutIds.get(layoutId);
        if(tmpLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    

    @Override
    public String convertBrIdToString(int localId) {
        // For example, 26 gives "bindingId" and 0 gives "_all"; any id outside BR gives null.
        switch (localId) {
            case BR.all: return "_all";
            case BR.bindingId: return "bindingId";
            case BR.model: return "model";
            default: return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags have the form "layout/<name>_0"; the name resolves through this module's R.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the trailing "_0"; for example,
        // "layout/adapter_info_list_0" becomes "adapter_info_list".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            // Reads the static R.layout field with that name. A name with no such field throws
            // NoSuchFieldException, which is caught below and gives 0.
            int id = com.bralanix.guest.R.layout.class.getField(name).getInt(null);
            // A layout that exists in R but is not one of the four in layoutIds still gives 0.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
