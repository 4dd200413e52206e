/*
 * Abstract binding for a tool list item: it exposes the logo image, the clickable root layout and
 * the name text as fields, and holds the ToolModel variable.
 */
package com.app.book.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.book.model.ToolModel;

public abstract class AdapterToolBinding extends ViewDataBinding {

    // views
    public final ImageView logoImage;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    // variables
    protected ToolModel mModel;

    protected AdapterToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView logoImage, RelativeLayout rootLayout, TextView nameText) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
