/*
 * Integer ids for bindable properties, which DataBinderMapperImpl turns back into property names.
 */
package com.bralanix.widgets;

public class BR {
  public static final int all;

  public static final int data;

  public static final int item;

  public static final int viewModel;

  static {
    all = 0;
    data = 6;
    item = 19;
    viewModel = 31;
  }
}
