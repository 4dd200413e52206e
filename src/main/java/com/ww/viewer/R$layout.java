/*
 * Holds the layout resource id of the PDF viewer screen that the binding classes inflate and look
 * up.
 */
package com.ww.viewer;

public final class R$layout {
  public static final int activityPdfViewerLayoutId = 2131558487;
  }
