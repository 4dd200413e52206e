/*
 * Holds the integer id under which the viewModel binding variable is known.
 */
package com.bralanix.calendar;

public class BR {
  public static final int viewModelId = 31;
}
