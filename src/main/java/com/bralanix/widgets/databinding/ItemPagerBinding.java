/*
 * Binds R.layout.item_pager to typed fields for its TouchImageView and its TextView. inflate
 * builds the tree and hands it to bind, which finds each child by id below the root and throws,
 * naming the first id it cannot find.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.widget.TouchImageView;

/**
 * Binds layout R.layout.item_pager: a RelativeLayout root holding a TouchImageView and a TextView, both
 * required.
 */
public final class ItemPagerBinding implements ViewBinding {
  @NonNull
  public final TouchImageView ivPager;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vSelected;

  private ItemPagerBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView ivPager,
      @NonNull TextView vSelected) {
    this.rootView = rootView;
    this.ivPager = ivPager;
    this.vSelected = vSelected;
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iv_pager then v_selected. id keeps the last id tried, so when
    // both are absent the error names R.id.iv_pager.
    missingId: {
      id = R.id.iv_pager;
      TouchImageView ivPager = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPager == null) {
        break missingId;
      }

      id = R.id.v_selected;
      TextView vSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // Both children are checked before the root cast, so a wrong root type surfaces as
      // ClassCastException only once the children exist.
      return new ItemPagerBinding((RelativeLayout) rootView, ivPager, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
