/*
 * Declares the public face of the report edit screen's binding: the reason EditText, the edit and
 * success containers, the title text, the bindable ReportEditViewModel, and static factories.
 * inflate creates activity_report_edit through the data binding runtime, and bind wraps an already
 * inflated view. Both reach ActivityReportEditBindingImpl through the module's mapper.
 */
package com.bralanix.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.privacy.R;
import com.bralanix.privacy.report.edit.ReportEditViewModel;

public abstract class ActivityReportEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReportReason;

  @NonNull
  public final LinearLayout llReportEditContainer;

  @NonNull
  public final LinearLayout llReportSuccessIllustration;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Written by the subclass's setViewmodel, which also marks the binding dirty and schedules a
   * rebind; getViewmodel reads it back.
   */
  @Bindable
  protected ReportEditViewModel mViewmodel;

  /**
   * The four views are found by the subclass; their order here differs from slot order, so the
   * subclass passes slots 1, 2, 4 and 3.
   */
  protected ActivityReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReportReason, LinearLayout llReportEditContainer,
      LinearLayout llReportSuccessIllustration, TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportReason = etReportReason;
    this.llReportEditContainer = llReportEditContainer;
    this.llReportSuccessIllustration = llReportSuccessIllustration;
    this.tvReportTitle = tvReportTitle;
  }

  /**
   * In the subclass, setVariable routes BR.reportViewModelId here.
   */
  public abstract void setViewmodel(@Nullable ReportEditViewModel viewmodel);

  @Nullable
  public ReportEditViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a window or
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_edit, null, false, component);
  }

  public static ActivityReportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag, or if its tag is anything other than
    // layout/activity_report_edit_0.
    return (ActivityReportEditBinding)bind(component, view, R.layout.activity_report_edit);
  }
}
