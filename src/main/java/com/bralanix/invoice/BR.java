package com.bralanix.invoice;

/**
 * Data-binding variable ids of the invoice layouts (what the data-binding compiler generates).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
