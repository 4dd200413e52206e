/*
 * Maps this module's seven data-binding layouts to their binding classes and back. A static table
 * turns each R.layout id into a local index from 1 to 7. getDataBinder looks up that index, checks
 * that the root view's tag names the same layout, and only then builds the matching binding.
 * getLayoutId goes the other way, from a root tag to an R.layout id. Layouts outside the table
 * give null or 0, and collectDependencies returns four further mappers.
 */
package com.bralanix.location;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.location.databinding.ActivityCitySelectBindingImpl;
import com.bralanix.location.databinding.ActivityLocationSelectBindingImpl;
import com.bralanix.location.databinding.ActivityLocationSingleSelectBindingImpl;
import com.bralanix.location.databinding.AdapterCityChildBindingImpl;
import com.bralanix.location.databinding.AdapterCityGroupBindingImpl;
import com.bralanix.location.databinding.AdapterLocationSelectBindingImpl;
import com.bralanix.location.databinding.AdapterLocationSingleSelectBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 marks
     * a layout this mapper does not own. The capacity of 7 matches the seven entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Each index must match the case with the same number in getDataBinder. If two layouts
        // shared an index, the tag check in that case would fail for one of them and it could
        // never be bound.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_single_select, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_child, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_group, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_location_select, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_location_single_select, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of the modules with data-binding layouts that this one builds on.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bralanix.appkit.DataBinderMapperImpl());
        result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        result.add(new com.bralanix.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.adapter_city_group gives 5. A layout id missing from the table
        // gives 0 and goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every case compares this tag with a string of the form layout/<name>_0. A view
            // without a tag is therefore rejected up front with a RuntimeException, not the
            // IllegalArgumentException of a mismatched tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must name the same layout as layoutId. A view from any other layout
                    // throws instead of getting a binding that expects different child views.
                    if("layout/activity_city_select_0".equals(tag)) {
                        return new ActivityCitySelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_location_select_0".equals(tag)) {
                        return new ActivityLocationSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_location_single_select_0".equals(tag)) {
                        return new ActivityLocationSingleSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_single_select is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/adapter_city_child_0".equals(tag)) {
                        return new AdapterCityChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_city_child is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/adapter_city_group_0".equals(tag)) {
                        return new AdapterCityGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_city_group is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/adapter_location_select_0".equals(tag)) {
                        return new AdapterLocationSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_location_select is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/adapter_location_single_select_0".equals(tag)) {
                        return new AdapterLocationSingleSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_location_single_select is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the table, since the table holds only 1 to 7 and
        // each of those cases either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the first view must carry a tag, or a RuntimeException is thrown.
        // With a tag present the method still returns null, because no case here builds a binding
        // from several root views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** Names of this module's binding variables by BR id (see BR). */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.cityChild: return "cityChild";
            case BR.cityGroup: return "cityGroup";
            case BR.item: return "item";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }

    /** The layout id of a root tag such as "layout/activity_city_select_0"; 0 for a tag of another module. */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is caught first and
        // mapped to 0 like an unknown tag.
        if (tag == null) {
            return 0;
        }
        // These are the same strings getDataBinder compares against. The id returned for a tag
        // therefore passes that method's tag check for the same view.
        switch (tag) {
            case "layout/activity_city_select_0": return R.layout.activity_city_select;
            case "layout/activity_location_select_0": return R.layout.activity_location_select;
            case "layout/activity_location_single_select_0": return R.layout.activity_location_single_select;
            case "layout/adapter_city_child_0": return R.layout.adapter_city_child;
            case "layout/adapter_city_group_0": return R.layout.adapter_city_group;
            case "layout/adapter_location_select_0": return R.layout.adapter_location_select;
            case "layout/adapter_location_single_select_0": return R.layout.adapter_location_single_select;
            default: return 0;
        }
    }
}
