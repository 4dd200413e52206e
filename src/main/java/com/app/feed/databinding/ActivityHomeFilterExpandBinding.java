/*
 * Declares the binding type for the home filter screen. Its constructor accepts the layout's views
 * but keeps none of them, and passes only the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.app.feed.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.MyToolBar;

public abstract class ActivityHomeFilterExpandBinding extends ViewDataBinding {

  protected ActivityHomeFilterExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, View line, ExpandableListView listView,
      RelativeLayout reLayout, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
