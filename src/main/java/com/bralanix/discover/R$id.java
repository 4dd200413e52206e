/*
 * Holds the view ids that FragmentDiscoverMainBindingImpl maps to its binding slots.
 */
package com.bralanix.discover;

public final class R$id {
  public static final int discoverTabLineId=0x7f0a012d;

  public static final int discoverTabMainId=0x7f0a012e;

  public static final int discoverVpMainId=0x7f0a012f;
}
