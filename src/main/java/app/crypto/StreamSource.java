package app.crypto;

import java.io.InputStream;

/**
 * A source of data that can be read as a stream.
 */
public interface StreamSource
        extends Asn1Holder, EncodingSource {
    /**
     * Return the input stream representing the data.
     *
     * @return the input stream representing the data.
     */
    InputStream openStream();
}
