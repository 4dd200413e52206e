// Stands in for com.shockwave.pdfium.PdfiumCore (com.github.mhiew:pdfium-android): the served AAR is a
// native library built for Android, which cannot load on the JVM. Same calls that the PDF viewer
// (com.github.barteksc.pdfviewer) and appkit's Pdf2BitmapUtils make, handed on to PDFBox: it opens
// the bytes or the file, counts the pages, gives their sizes in pixels at the screen's density (or in
// points), renders a page into a Bitmap, and reads the outline and the page links.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    /** A PDDocument is not safe for several threads: the viewer decodes, renders and reads links on different ones. */
    private static final Object LOCK = new Object();

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        synchronized (LOCK) {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (LOCK) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page exists (an index out of range throws); the viewer keeps no handle. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (LOCK) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page as shown (crop box, turned by its rotation), in pixels: points are 1/72 inch. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (LOCK) {
            float[] points = shownSize(doc.document.getPage(index));
            return new Size(Math.round(points[0] * dpi / 72f), Math.round(points[1] * dpi / 72f));
        }
    }

    /** The page as shown, in points: Pdf2BitmapUtils renders its pictures of the pages at that size. */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            return Math.round(shownSize(doc.document.getPage(index))[0]);
        }
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            return Math.round(shownSize(doc.document.getPage(index))[1]);
        }
    }

    /**
     * Draws the page scaled to sizeX by sizeY pixels with its top left corner at (startX, startY) of the
     * bitmap, on white; the viewer renders each tile so, with negative starts. Annotations are drawn
     * only when asked.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int sizeX, int sizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            // PDFBox clears the page to the background colour
            g.setBackground(Color.WHITE);
            g.clearRect(0, 0, width, height);
            g.translate(startX, startY);
            synchronized (LOCK) {
                float[] points = shownSize(doc.document.getPage(pageIndex));
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, g, sizeX / points[0], sizeY / points[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " could not be rendered", e);
        } finally {
            g.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (LOCK) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
                // nothing is left to release
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** One bookmark for each top-level entry of the document's outline. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        synchronized (LOCK) {
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                for (PDOutlineItem ignored : outline.children()) {
                    bookmarks.add(new PdfDocument.Bookmark());
                }
            }
        }
        return bookmarks;
    }

    /** The page's link annotations: bounds in page coordinates (top above bottom), a target page or a URI. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (LOCK) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    PDAction action = link.getAction();
                    PDDestination dest = action instanceof PDActionGoTo
                            ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                    if (dest instanceof PDNamedDestination) {
                        dest = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
                    }
                    Integer page = dest instanceof PDPageDestination ? ((PDPageDestination) dest).retrievePageNumber() : null;
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(),
                            r.getLowerLeftY()), page != null && page >= 0 ? page : null, uri));
                }
            } catch (IOException e) {
                throw new IllegalStateException("links of page " + pageIndex + " could not be read", e);
            }
        }
        return links;
    }

    /**
     * Maps a rectangle in page coordinates (origin at the bottom left of the crop box, y upwards) onto the
     * page drawn as in renderPageBitmap. The viewer always passes rotate 0; a page turned by its own
     * rotation is mapped as if it were not.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
            int rotate, RectF coords) {
        PDRectangle crop;
        synchronized (LOCK) {
            crop = doc.document.getPage(pageIndex).getCropBox();
        }
        float sx = sizeX / crop.getWidth();
        float sy = sizeY / crop.getHeight();
        float left = startX + (coords.left - crop.getLowerLeftX()) * sx;
        float right = startX + (coords.right - crop.getLowerLeftX()) * sx;
        float top = startY + (crop.getUpperRightY() - coords.top) * sy;
        float bottom = startY + (crop.getUpperRightY() - coords.bottom) * sy;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    private static float[] shownSize(PDPage page) {
        PDRectangle crop = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned ? new float[] {crop.getHeight(), crop.getWidth()} : new float[] {crop.getWidth(), crop.getHeight()};
    }
}
