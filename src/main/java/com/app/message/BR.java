package com.app.message;

/**
 * Ids of the binding variables of this module's layouts (what the data binding compiler generates);
 * _all is 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int model = 2;

  public static final int notificationViewModel = 3;

  public static final int viewModel = 4;
}
