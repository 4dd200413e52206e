package com.bralanix.appkit;

/**
 * Data-binding variable ids of appkit's layouts (what the data-binding compiler generates).
 * a is the "all fields" id (_all); c is the status layout's data, f the business-need item's view model.
 */
public class BR {
  public static final int _all = 0;

  public static final int a = _all;

  public static final int btnStr = 5;

  public static final int c = 7;

  public static final int f = 40;

  public static final int flow = 12;

  public static final int item = 20;
}
