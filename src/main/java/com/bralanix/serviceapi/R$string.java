/*
 * Holds the integer resource id for the label string, assigned once when the class loads.
 */
package com.bralanix.serviceapi;

public final class R$string {
  public static final int label;

  static {
    label = 2131953633;
  }
}
