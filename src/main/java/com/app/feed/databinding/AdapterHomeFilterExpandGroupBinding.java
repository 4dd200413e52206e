/*
 * Declares the binding type for a filter group header row. It holds the GroupModel variable and
 * keeps two of the views passed in: the root RelativeLayout as relativeLayout and the title
 * TextView as titleView. The image, toggle, hub label, second RelativeLayout and divider are not
 * stored.
 */
package com.app.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.feed.filter.GroupModel;
import com.bralanix.appkit.widget.ToggleButton;

public abstract class AdapterHomeFilterExpandGroupBinding extends ViewDataBinding {

  protected GroupModel group;

  public final RelativeLayout relativeLayout;

  public final TextView titleView;

  protected AdapterHomeFilterExpandGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, ToggleButton toogleButton, TextView tvAllHub,
      View tvFilterLine, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.titleView = titleView;
  }
}
