/*
 * Declares the binding type for a filter list child row. It holds the text variable for the
 * subclass to bind and exposes only the root LinearLayout as container. The tag container and
 * divider views passed in are not kept.
 */
package com.app.feed.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.tagview.TagContainerLayout;

public abstract class AdapterHomeFilterExpandChildBinding extends ViewDataBinding {

  protected String text;

  public final LinearLayout container;

  protected AdapterHomeFilterExpandChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagContainerLayout filterTagContainerLayout, LinearLayout container,
      View filterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
