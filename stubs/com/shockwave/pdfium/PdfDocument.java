// Stands in for com.shockwave.pdfium.PdfDocument (com.github.mhiew:pdfium-android, a native library that
// cannot load on the JVM; see PdfiumCore): an open document, held as PDFBox's PDDocument, and the
// metadata, outline entries and links that PdfiumCore hands the viewer.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The document information; the viewer reads none of it. */
    public static class Meta {
    }

    /** One entry of the outline; the viewer reads none of it. */
    public static class Bookmark {
    }

    /** A link area of a page, in page coordinates, to a page of the document or to a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
