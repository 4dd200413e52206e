/*
 * Holds int ids for bindable variables; item and model alias variableIdNineteen and
 * variableIdTwentySix, and _all equals all.
 */
package com.bralanix.bookroom;

public class BR {
  public static final int all = 0;
  
  public static final int variableIdNineteen = 19;
  
  public static final int variableIdTwentySix = 26;
  
  public static final int viewModel = 31;

  public static final int _all = all;

  public static final int item = variableIdNineteen;

  public static final int model = variableIdTwentySix;
}
