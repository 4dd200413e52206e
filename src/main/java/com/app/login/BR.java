package com.app.login;

/**
 * Ids of the binding variables for this module's layouts; ALL is 0.
 */
public class BR {
  public static final int ALL;

  public static final int ID19;

  public static final int ID26;

  public static final int ID31;

  static {
    ALL = 0;
    ID19 = 19;
    ID26 = 26;
    ID31 = 31;
  }
}
