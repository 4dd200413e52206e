// Stands in for com.shockwave.pdfium.util.SizeF (com.github.mhiew:pdfium-android, a native library that
// cannot load on the JVM; see PdfiumCore): a page size as the viewer scales it.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
