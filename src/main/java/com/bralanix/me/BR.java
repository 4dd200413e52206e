package com.bralanix.me;

/**
 * Variable ids of the me module's bindings (what data binding generates as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int isPlaceHolder = 1;

  public static final int item = 2;

  public static final int itemModel = 3;

  public static final int viewModel = 4;
}
