/*
 * Holds the child row's views (title, result, note and the vLine divider), handed in by a subclass
 * constructor, plus the BuildingDetailChildItem being shown. The subclass implements setItem to
 * store into mItem and schedule a rebind. getItem returns that field, which is null before any
 * item is set.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.building.model.BuildingDetailChildItem;

/** Binding of adapter_building_detail_child.xml: one row of a building detail group. */
public abstract class AdapterBuildingDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChildTitle;

  @NonNull
  public final android.widget.TextView tvChildResult;

  @NonNull
  public final android.widget.TextView tvChildNote;

  @NonNull
  public final View vLine;

  @Bindable
  protected BuildingDetailChildItem mItem;

  protected AdapterBuildingDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvChildTitle, android.widget.TextView tvChildResult, android.widget.TextView tvChildNote, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildTitle = tvChildTitle;
    this.tvChildResult = tvChildResult;
    this.tvChildNote = tvChildNote;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable BuildingDetailChildItem item);

  @Nullable
  public BuildingDetailChildItem getItem() {
    return mItem;
  }
}
