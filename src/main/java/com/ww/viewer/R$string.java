/*
 * Holds one string resource id as an int constant for lookup through Resources.
 */
package com.ww.viewer;

public final class R$string {
  public static final int stringResId = 2131951888;
  }
