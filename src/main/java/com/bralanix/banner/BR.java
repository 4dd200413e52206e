/*
 * Binding-variable ids for this module; _all is id 0.
 */
package com.bralanix.banner;

public class BR {
  public static final int _all = 0;

  public static final int bindingVariable = 31;
}
