/*
 * Holds the layout id that the discover mapper and binding classes look up.
 */
package com.bralanix.discover;

public final class R$layout {
  public static final int fragmentDiscoverMainLayout=0x7f0d013b;
}
