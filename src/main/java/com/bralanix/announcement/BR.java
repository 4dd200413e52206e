package com.bralanix.announcement;

/**
 * Variable ids of the announcement module's bindings (what data binding generates as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
