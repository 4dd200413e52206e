/*
 * Layout ids; DataBinderMapperImpl maps fragmentBannerLayoutId to a binding class.
 */
package com.bralanix.banner;

public final class R$layout {
  public static final int fragmentBannerLayoutId = 2131558711;

  public static final int secondaryLayoutId = 2131558990;
}
