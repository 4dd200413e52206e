package com.bralanix.door;

/**
 * Binding variable ids of the door screens; setVariable compares against these.
 */
public class BR {
  public static final int all = 0;

  public static final int viewModel = 31;
}
