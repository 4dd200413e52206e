/*
 * Integer ids for the binding variables used by this module's layouts, with all as 0.
 */
package com.bralanix.company;

public class BR {
  public static final int all = 0;

  public static final int _all = all;

  public static final int hasError = 26;

  public static final int item = 27;

  public static final int model = 28;

  public static final int viewModel = 31;
}
