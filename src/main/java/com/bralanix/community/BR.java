/*
 * Integer ids that the binding classes use for bindable properties and variables.
 */
package com.bralanix.community;

public class BR {
  public static final int isShowPostActionId = 0;

  public static final int viewModelId = 31;
}
