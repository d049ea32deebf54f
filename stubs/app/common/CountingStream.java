package app.common;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Stand-in for the Guava copy's limiting input stream that ImageTask reads through; it passes every byte on. */
public final class CountingStream extends FilterInputStream {

    public CountingStream(InputStream in) {
        super(in);
    }
}
