package com.bralanix.account_preview;

/**
 * Fixed int constants. Each value is distinct: 0, 14, 27, 31.
 */
public class BR {
  public static final int a = 0;

  public static final int b = 14;

  public static final int c = 27;

  public static final int d = 31;
}
