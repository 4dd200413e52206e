package com.bralanix.building;

/**
 * Data-binding variable ids of building's layouts (what the data-binding compiler generates).
 */
public class BR {
  public static final int _all = 0;

  public static final int flow = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int viewModel = 4;
}
