/*
 * Routes a layout resource id to the generated binding class for one of this module's five
 * layouts. The static table turns the resource id into a local number from 1 to 5. getDataBinder
 * then checks the root view's tag against that layout's expected tag string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id. Layouts not in
 * the table yield null or 0, so the data binding runtime can try the mappers from
 * collectDependencies.
 */
package com.bralanix.privacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.privacy.databinding.ActivityPrivacyBlockBindingImpl;
import com.bralanix.privacy.databinding.ActivityPrivacyListBindingImpl;
import com.bralanix.privacy.databinding.ActivityReportEditBindingImpl;
import com.bralanix.privacy.databinding.AdapterPrivacyBlockBindingImpl;
import com.bralanix.privacy.databinding.AdapterPrivacyListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource id to local number; the numbers start at 1 because SparseIntArray.get answers
     * 0 for a missing key, which getDataBinder treats as a layout of another module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(com.bralanix.privacy.R.layout.activity_privacy_block, 1);
        layoutIds.put(com.bralanix.privacy.R.layout.activity_privacy_list, 2);
        layoutIds.put(com.bralanix.privacy.R.layout.activity_report_edit, 3);
        layoutIds.put(com.bralanix.privacy.R.layout.adapter_privacy_block, 4);
        layoutIds.put(com.bralanix.privacy.R.layout.adapter_privacy_list, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers of dependent modules, so their layouts can be bound too (foundation and
        // serviceapi have none; tars' mapper joins at the app level).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bralanix.appkit.DataBinderMapperImpl());
        result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        result.add(new com.bralanix.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_report_edit gives 3, and case 3 then requires the tag
        // "layout/activity_report_edit_0"; an unknown layout gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag says which layout variant was inflated; a known layout with an
            // untagged root is an error rather than a foreign layout, so it throws instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the "_0" variant tag is accepted; any other tag for this layout throws
                    // IllegalArgumentException naming the received tag.
                    if("layout/activity_privacy_block_0".equals(tag)) {
                        return new ActivityPrivacyBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_block is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_privacy_list_0".equals(tag)) {
                        return new ActivityPrivacyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_list is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_report_edit_0".equals(tag)) {
                        return new ActivityReportEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_edit is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/adapter_privacy_block_0".equals(tag)) {
                        return new AdapterPrivacyBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_privacy_block is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/adapter_privacy_list_0".equals(tag)) {
                        return new AdapterPrivacyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_privacy_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the runtime that this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a layout in the table.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Reverses the BR constants; an id not declared in BR gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.dataId: return "dataId";
            case BR.viewModelId: return "viewModelId";
            case BR.reportViewModelId: return "reportViewModelId";
            default: return null;
        }
    }

    /** The layout id of a root tag such as "layout/activity_privacy_block_0"; 0 for a tag of another module. */
    @Override
    public int getLayoutId(String tag) {
      // A null tag is answered with 0 before the switch, because a switch on a null String would
      // throw NullPointerException.
      if (tag == null) {
        return 0;
      }
      switch (tag) {
        case "layout/activity_privacy_block_0": return R.layout.activity_privacy_block;
        case "layout/activity_privacy_list_0": return R.layout.activity_privacy_list;
        case "layout/activity_report_edit_0": return R.layout.activity_report_edit;
        case "layout/adapter_privacy_block_0": return R.layout.adapter_privacy_block;
        case "layout/adapter_privacy_list_0": return R.layout.adapter_privacy_list;
        default: return 0;
      }
    }
}
