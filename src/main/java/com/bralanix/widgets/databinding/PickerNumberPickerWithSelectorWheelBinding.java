/*
 * Binds a number picker layout that is inflated directly into a caller-supplied parent, and that
 * parent becomes the root. The single required view is a NumberPicker.CustomEditText found by id
 * np_numberpicker_input below the root. bind throws NullPointerException naming that id when it is
 * absent.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.numberpicker.NumberPicker;

public final class PickerNumberPickerWithSelectorWheelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker.CustomEditText npNumberpickerInput;

  private PickerNumberPickerWithSelectorWheelBinding(@NonNull View rootView,
      @NonNull NumberPicker.CustomEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerNumberPickerWithSelectorWheelBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent and
    // returns parent, so parent is what gets bound.
    inflater.inflate(R.layout.picker_number_picker_with_selector_wheel, parent);
    return bind(parent);
  }

  @NonNull
  public static PickerNumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message
    int id;
    missingId: {
      NumberPicker.CustomEditText npNumberpickerInput = (NumberPicker.CustomEditText) ViewBindings.findChildViewById(rootView, id = R.id.np_numberpicker_input);
      if (npNumberpickerInput == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View can be the root.
      return new PickerNumberPickerWithSelectorWheelBinding(rootView, npNumberpickerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
