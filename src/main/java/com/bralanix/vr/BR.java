package com.bralanix.vr;

/**
 * Variable ids of the vr module's bindings (what data binding generates as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
