/*
 * Declares the binding type for the PDF viewer layout, exposing the title bar, PDF view and back
 * and share buttons as final fields set once by the constructor, plus a bindable view-model slot.
 * Setting the view model is left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id; the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.ww.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ww.viewer.PDFViewModel;
import com.ww.viewer.R$layout;

public abstract class ActivityPdfViewerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pdfTitleBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView pdfViewerBtBack;

  @NonNull
  public final ImageView pdfViewerBtShare;

  /**
   * Written through the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until set.
   */
  @Bindable
  protected PDFViewModel mViewModel;

  /**
   * The four views arrive already resolved from the root by the subclass and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPdfViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pdfTitleBar, PDFView pdfView, ImageView pdfViewerBtBack,
      ImageView pdfViewerBtShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfTitleBar = pdfTitleBar;
    this.pdfView = pdfView;
    this.pdfViewerBtBack = pdfViewerBtBack;
    this.pdfViewerBtShare = pdfViewerBtShare;
  }

  public abstract void setViewModel(@Nullable PDFViewModel viewModel);

  @Nullable
  public PDFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfViewerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R$layout.activityPdfViewerLayoutId, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPdfViewerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R$layout.activityPdfViewerLayoutId, null, false, component);
  }

  public static ActivityPdfViewerLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast relies on the runtime resolving this layout id to
    // this binding type, which here happens only when the view carries the expected layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfViewerLayoutBinding)ViewDataBinding.bind(component, view, R$layout.activityPdfViewerLayoutId);
  }
}
