/*
 * Receives an Asn1InputStream through deliver, its only method.
 */
package app.codec;

import app.crypto.Asn1InputStream;

public interface Callback {
    void deliver(Asn1InputStream stream);
}
