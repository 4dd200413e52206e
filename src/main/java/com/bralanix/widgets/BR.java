package com.bralanix.widgets;

/**
 * Binding variable ids; all is 0, the others are fixed distinct integers.
 */
public class BR {
  public static final int all;

  public static final int bindingIdSix;

  public static final int bindingIdNineteen;

  public static final int bindingIdThirtyOne;

  static {
    all = 0;
    bindingIdSix = 6;
    bindingIdNineteen = 19;
    bindingIdThirtyOne = 31;
  }
}
