/*
 * Supplies one shared ExtractorsFactory whose extractor arrays come from AmrExtractor.c, or, for
 * the URI-and-headers form, from b.a called with this factory.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.b;

import java.util.List;
import java.util.Map;

/**
 * An {@link ExtractorsFactory} for {@link AmrExtractor}.
 */
public final class AmrExtractorsFactory implements ExtractorsFactory {

    /**
     * An instance of this class.
     */
    public static final AmrExtractorsFactory INSTANCE = new AmrExtractorsFactory();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private AmrExtractorsFactory() {
        // Prevent instantiation.
    }

    @Override
    public final Extractor[] createExtractors() {
        return AmrExtractor.c();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The URI and response headers are passed through unchanged together with this instance.
        return b.a(this, uri, responseHeaders);
    }

}
