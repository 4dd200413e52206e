package com.app.login;

/**
 * Ids of the binding variables for this module's layouts; ALL (alias _all) is 0.
 */
public class BR {
  public static final int ALL;

  public static final int _all;

  public static final int ID19;

  public static final int ID26;

  public static final int ID31;

  public static final int item;

  public static final int loginViewModel;

  public static final int model;

  public static final int verCodeViewModel;

  public static final int viewModel;

  static {
    ALL = 0;
    _all = 0;
    ID19 = 19;
    ID26 = 26;
    ID31 = 31;
    item = ID19;
    loginViewModel = 21;
    model = ID26;
    verCodeViewModel = 30;
    viewModel = ID31;
  }
}
