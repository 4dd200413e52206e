/*
 * Holds the view ids of the PDF screen's title bar, PDF view, back and share buttons.
 */
package com.ww.viewer;

public final class R$id {
  public static final int pdfTitleBarId = 2131362758;

  public static final int pdfViewId = 2131362759;

  public static final int pdfViewerBtBackId = 2131362760;

  public static final int pdfViewerBtShareId = 2131362761;
  }
