package com.bralanix.account_preview;

/**
 * Data-binding variable ids of the account layouts (what the data-binding compiler generates).
 * a is the "all fields" id (_all).
 */
public class BR {
  public static final int a = 0;

  public static final int b = 14;

  public static final int c = 27;

  public static final int d = 31;

  public static final int _all = a;

  public static final int ALL_ID = a;

  public static final int colorFlag = 1;

  public static final int creditData = 2;

  public static final int creditInfo = 3;

  public static final int enabledFlag = 4;

  public static final int invoice = 5;

  public static final int meetingItem = 6;

  public static final int position = 7;

  public static final int quotationData = 8;

  public static final int selected = 9;

  public static final int usedFlag = 10;

  public static final int viewModel = 11;

  public static final int visibleFlag = 12;

  public static final int vm = 13;
}
