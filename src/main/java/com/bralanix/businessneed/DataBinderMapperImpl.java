/*
 * Maps this module's layout resources to their binding classes so the data binding runtime can
 * build a binding for an inflated view. A static table turns a resource id into a small local
 * constant. getDataBinder switches on that constant and checks the root view's tag before it
 * builds the matching BindingImpl. getLayoutId does the reverse lookup, from tag to resource id.
 * collectDependencies lists the mappers of other modules, so layouts declared outside this module
 * can be resolved too.
 */
package com.bralanix.businessneed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
     * to mean a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYBUSINESSNEEDDETAIL = 1;
    private static final int LAYOUT_ACTIVITYMYBUSINESSNEEDS = 2;
    private static final int LAYOUT_ACTIVITYPOSTBUSINESSNEED = 3;
    private static final int LAYOUT_BUSINESSNEEDREMINDLAYOUT = 4;
    private static final int LAYOUT_FRAGMENTBUSINESSNEEDBOARD = 5;
    private static final int LAYOUT_HEADERBUSINESSNEEDDETAIL = 7;
    private static final int LAYOUT_LAYOUTBUSINESSNEEDLISTITEM = 8;
    private static final int LAYOUT_LAYOUTBUSINESSNEEDTYPEITEM = 9;
    /**
     * Resource ids are large and not contiguous, so they are translated into the small constants that the switch below uses.
     */
    private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(9);

    static {
        // Filled once at class load, with one constant for each of the eight layouts; after that
        // the table is only read.
        layoutIds.put(R.layout.activity_business_need_detail, LAYOUT_ACTIVITYBUSINESSNEEDDETAIL);
        layoutIds.put(R.layout.activity_my_business_needs, LAYOUT_ACTIVITYMYBUSINESSNEEDS);
        layoutIds.put(R.layout.activity_post_business_need, LAYOUT_ACTIVITYPOSTBUSINESSNEED);
        layoutIds.put(R.layout.business_need_remind_layout, LAYOUT_BUSINESSNEEDREMINDLAYOUT);
        layoutIds.put(R.layout.fragment_business_need_board, LAYOUT_FRAGMENTBUSINESSNEEDBOARD);
        layoutIds.put(R.layout.header_business_need_detail, LAYOUT_HEADERBUSINESSNEEDDETAIL);
        layoutIds.put(R.layout.layout_business_need_list_item, LAYOUT_LAYOUTBUSINESSNEEDLISTITEM);
        layoutIds.put(R.layout.layout_business_need_type_item, LAYOUT_LAYOUTBUSINESSNEEDTYPEITEM);
    }

    /**
     * Builds a fresh list of the other modules' mappers on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bralanix.appkit.DataBinderMapperImpl());
        result.add(new com.bralanix.wewidgets.DataBinderMapperImpl());
        result.add(new com.bralanix.widgets.DataBinderMapperImpl());
        result.add(new com.ww.tars.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * For a layout id not in the table it returns null, leaving the view to another mapper. For a
     * known layout the root view must carry that layout's exact tag. Example: a view from
     * activity_my_business_needs maps to 2 and needs the tag layout/activity_my_business_needs_0;
     * a missing tag throws RuntimeException and any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id yields 0 here, which the test below treats as a layout this mapper does
        // not own.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only after the id is known to belong here, so views from other
            // modules are not required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases are not in constant order, which makes no difference to a switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBUSINESSNEEDDETAIL: {
                    // The _0 suffix ties the tag to this one layout file; any other tag falls
                    // through to the throw.
                    if ("layout/activity_business_need_detail_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.ActivityBusinessNeedDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_need_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYBUSINESSNEEDS: {
                    if ("layout/activity_my_business_needs_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.ActivityMyBusinessNeedsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_business_needs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOSTBUSINESSNEED: {
                    if ("layout/activity_post_business_need_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.ActivityPostBusinessNeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_post_business_need is invalid. Received: " + tag);
                }
                case  LAYOUT_BUSINESSNEEDREMINDLAYOUT: {
                    if ("layout/business_need_remind_layout_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.BusinessNeedRemindLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for business_need_remind_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERBUSINESSNEEDDETAIL: {
                    if ("layout/header_business_need_detail_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.HeaderBusinessNeedDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_business_need_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBUSINESSNEEDTYPEITEM: {
                    if ("layout/layout_business_need_type_item_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.LayoutBusinessNeedTypeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_business_need_type_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBUSINESSNEEDBOARD: {
                    if ("layout/fragment_business_need_board_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.FragmentBusinessNeedBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_business_need_board is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBUSINESSNEEDLISTITEM: {
                    if ("layout/layout_business_need_list_item_0".equals(tag)) {
                        return new com.bralanix.businessneed.databinding.LayoutBusinessNeedListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_business_need_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Every constant in the table has a case above, so only unknown layout ids reach this
        // line.
        return null;
    }

    /**
     * Same lookup for a layout whose root is several views, with the tag read from the first view.
     * No branch here builds a binding, so after the tag check the result is null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Only id 31 gets a name. BR.VIEW_MODEL is also 31, so it is named "viewModel" as well, and
     * every other id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.viewModel ? "viewModel" : null;
    }

    /**
     * Inverse of the table: turns a root tag back into its resource id and returns 0 for a null or
     * unrecognized tag, so 0 marks a miss.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_business_need_detail_0": return R.layout.activity_business_need_detail;
            case "layout/activity_my_business_needs_0": return R.layout.activity_my_business_needs;
            case "layout/activity_post_business_need_0": return R.layout.activity_post_business_need;
            case "layout/business_need_remind_layout_0": return R.layout.business_need_remind_layout;
            case "layout/fragment_business_need_board_0": return R.layout.fragment_business_need_board;
            case "layout/header_business_need_detail_0": return R.layout.header_business_need_detail;
            case "layout/layout_business_need_list_item_0": return R.layout.layout_business_need_list_item;
            case "layout/layout_business_need_type_item_0": return R.layout.layout_business_need_type_item;
            default: return 0;
        }
    }
}
