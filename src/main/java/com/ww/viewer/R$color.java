/*
 * Holds one color resource id as an int constant for lookup through Resources.
 */
package com.ww.viewer;

public final class R$color {
  public static final int colorResId = 2131099678;
  }
