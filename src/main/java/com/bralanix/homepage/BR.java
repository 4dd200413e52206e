package com.bralanix.homepage;

public class BR {
  public static final int all = 0;

  /**
   * The id a property change carries when the whole object changed.
   */
  public static final int _all = 0;

  /**
   * This is the id that setVariable compares against to accept the model.
   */
  public static final int model = 20;

  public static final int lastField = 31;
}
