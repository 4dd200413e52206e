package com.bralanix.location;

/**
 * Data-binding variable ids of location's layouts (what the data-binding compiler generates).
 * a is the "all fields" id (_all) and e the screens' view model, as the binding classes name them.
 */
public class BR {
  public static final int _all = 0;

  public static final int a = _all;

  public static final int cityChild = 1;

  public static final int cityGroup = 2;

  public static final int item = 3;

  public static final int viewModel = 4;

  public static final int e = viewModel;
}
