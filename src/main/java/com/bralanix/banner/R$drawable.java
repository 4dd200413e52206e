/*
 * Drawable resource id for this module, held as a fixed int value.
 */
package com.bralanix.banner;

public final class R$drawable {
  public static final int bannerDrawableId = 2131231142;
}
