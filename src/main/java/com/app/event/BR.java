package com.app.event;

/** Property ids used by data binding (the app-wide numbering: all is 0, viewModel 31). */
public class BR {
  public static final int _all = 0;

  public static final int a = _all;

  public static final int child = 3;

  public static final int g = 31;

  public static final int group = 17;

  public static final int itemModel = 21;

  public static final int model = 26;

  public static final int viewModel = 31;
}
