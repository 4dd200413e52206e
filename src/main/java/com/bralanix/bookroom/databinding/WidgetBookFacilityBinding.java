/*
 * Gives typed access to the six views of the widget_book_facility layout: two
 * FacilityFlexboxLayout groups, two TextViews and two plain Views. inflate adds the layout's views
 * straight into a caller-supplied parent and then hands that parent to bind. bind looks up every
 * required child by ID and builds the immutable holder. If any view cannot be found, binding stops
 * with a NullPointerException naming that ID, so the layout and this class must keep the same IDs.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.widget.FacilityFlexboxLayout;

import java.util.Objects;

public final class WidgetBookFacilityBinding implements ViewBinding {
    private final View rootView;

    public final FacilityFlexboxLayout flexboxCapacity;

    public final FacilityFlexboxLayout flexboxFacility;

    public final TextView tvCapacity;

    public final TextView tvFacility;

    public final View vLineCapacity;

    public final View vLineFacility;

    private WidgetBookFacilityBinding(View rootView,
            FacilityFlexboxLayout flexboxCapacity, FacilityFlexboxLayout flexboxFacility,
            TextView tvCapacity, TextView tvFacility, View vLineCapacity, View vLineFacility) {
        this.rootView = rootView;
        this.flexboxCapacity = flexboxCapacity;
        this.flexboxFacility = flexboxFacility;
        this.tvCapacity = tvCapacity;
        this.tvFacility = tvFacility;
        this.vLineCapacity = vLineCapacity;
        this.vLineFacility = vLineFacility;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the inflated views are attached to it rather than returned as
     * a separate root. bind then runs on the parent, so getRoot returns the caller's own
     * ViewGroup, not a new view.
     */
    public static WidgetBookFacilityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_book_facility, parent);
        return bind(parent);
    }

    public static WidgetBookFacilityBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id holding the first missing view. The lookups run in field order and stop at the
        // first failure.
        missingId: {
            id = R.id.flexbox_capacity;
            FacilityFlexboxLayout flexboxCapacity = ViewBindings.findChildViewById(rootView, id);
            if (flexboxCapacity == null) {
                break missingId;
            }

            id = R.id.flexbox_facility;
            FacilityFlexboxLayout flexboxFacility = ViewBindings.findChildViewById(rootView, id);
            if (flexboxFacility == null) {
                break missingId;
            }

            id = R.id.tv_capacity;
            TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }

            id = R.id.tv_facility;
            TextView tvFacility = ViewBindings.findChildViewById(rootView, id);
            if (tvFacility == null) {
                break missingId;
            }

            id = R.id.v_line_capacity;
            View vLineCapacity = ViewBindings.findChildViewById(rootView, id);
            if (vLineCapacity == null) {
                break missingId;
            }

            id = R.id.v_line_facility;
            View vLineFacility = ViewBindings.findChildViewById(rootView, id);
            if (vLineFacility == null) {
                break missingId;
            }

            return new WidgetBookFacilityBinding(rootView, flexboxCapacity, flexboxFacility,
                    tvCapacity, tvFacility, vLineCapacity, vLineFacility);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
