package com.app.feed;

/**
 * Data-binding variable ids of this module's layouts (what the data-binding compiler generates);
 * _all is 0; item, viewModel and data keep the ids the shared modules use.
 */
public class BR {
  public static final int _all = 0;


  public static final int checkedChangeListener = 50;

  public static final int contact = 51;

  public static final int content = 52;

  public static final int data = 6;

  public static final int gender = 53;

  public static final int group = 54;

  public static final int handler = 55;

  public static final int hint = 56;

  public static final int image = 57;

  public static final int isChecked = 58;

  public static final int isSelect = 59;

  public static final int item = 20;

  public static final int itemModel = 60;

  public static final int key = 61;

  public static final int listener = 62;

  public static final int lists = 63;

  public static final int maxLength = 64;

  public static final int maxlen = 65;

  public static final int model = 66;

  public static final int result = 67;

  public static final int text = 68;

  public static final int title = 69;

  public static final int user = 70;

  public static final int viewModel = 31;

  /** Short names under which some layouts' bindings read _all, data, group and text. */
  public static final int a = _all;

  public static final int c = data;

  public static final int d = group;

  public static final int g = text;
}
