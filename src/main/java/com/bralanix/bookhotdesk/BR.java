/*
 * Binding-variable ids for this module: _all is 0, item is 19 and viewModel is 31.
 */
package com.bralanix.bookhotdesk;

public class BR {
  public static final int defaultBindingId = 0;

  public static final int bindingVariableB = 19;

  public static final int bindingVariableC = 31;

  public static final int _all = defaultBindingId;

  public static final int item = bindingVariableB;

  public static final int viewModel = bindingVariableC;
}
