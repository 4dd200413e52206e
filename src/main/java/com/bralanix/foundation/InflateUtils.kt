/*
 * Extension helpers that inflate a layout through data binding. The Activity version inflates with
 * no parent, while the ViewGroup version uses this group for layout params and attaches only when
 * asked.
 */
package com.bralanix.foundation

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun Activity.inflate(@LayoutRes layoutRes: Int) : ViewDataBinding {
  return DataBindingUtil.inflate(LayoutInflater.from(this), layoutRes, null,false)
}

fun ViewGroup.inflateAttached(@LayoutRes layoutRes: Int, attachToParent: Boolean = false) : ViewDataBinding {
  return DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, attachToParent)
}
