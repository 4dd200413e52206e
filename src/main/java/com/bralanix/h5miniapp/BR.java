package com.bralanix.h5miniapp;

/**
 * Variable ids of this module's bindings (activity_miniapp_h5_playground declares viewModel).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
