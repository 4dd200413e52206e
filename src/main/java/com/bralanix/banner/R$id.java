/*
 * View id constants for this module's layouts, held as int values.
 */
package com.bralanix.banner;

public final class R$id {
  public static final int bannerViewId = 2131362319;

  public static final int bannerContainerId = 2131363587;
}
