/*
 * Single-method interface for anything that can build an ASN.1 object on demand and may fail with
 * IOException.
 */
package app.crypto;

import java.io.IOException;

public interface EncodingSource {
    Asn1Object2 produce() throws IOException;
}
