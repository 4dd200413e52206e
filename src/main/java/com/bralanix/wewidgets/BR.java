/*
 * Holds the integer ids that name bindable variables for data binding lookups.
 */
package com.bralanix.wewidgets;

public class BR {
  public static final int allId = 0;
  public static final int viewModel = 31;
}
