// Stands in for com.shockwave.pdfium.util.Size (com.github.mhiew:pdfium-android, a native library that
// cannot load on the JVM; see PdfiumCore): a page size in whole pixels.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
