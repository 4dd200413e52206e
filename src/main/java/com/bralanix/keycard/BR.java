/*
 * Integer ids for bindable variables, compared in setVariable and field-change callbacks.
 */
package com.bralanix.keycard;

public class BR {
  public static final int all = 0;
  
  public static final int item = 19;
  
  public static final int model = 26;
  
  public static final int viewModel = 31;
}
