/*
 * Holds the id that the mapper and binding code compare against to recognise the viewModel
 * variable.
 */
package com.ww.viewer;

public class BR {
  public static final int viewModel = 31;
}
