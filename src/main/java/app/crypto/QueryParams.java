/*
 * Holds URI string constants that the static initializer builds once from encoded strings, a
 * CryptoProvider session given at construction, and a helper that reads a required query parameter
 * from an Android Uri.
 */
package app.crypto;

import android.net.Uri;
import encap.errors.ExtraErrorException;

public final class QueryParams {
    public static final String endpoint;
    public static final String location;
    public static final String target;
    public static final String destination;
    public static final String address;
    public static final String emptyLink;
    public static final String emptyAddress;
    public CryptoProvider session;

    public static String requireQueryParam(Uri uri, String key) throws ExtraErrorException {
        // Any non-null value is returned unchanged. A missing parameter throws the exception that
        // ErrorFactory builds with code 0, and its message ends with the key name.
        String qp = uri.getQueryParameter(key);
        if (qp != null) {
            return qp;
        }
        StringBuilder sb = new StringBuilder(StringDecoder.StringDecryptor.get(8772));
        sb.append(key);
        throw ErrorFactory.create(sb.toString(), 0);
    }

    public QueryParams(CryptoProvider provider) {
        this.session = provider;
    }

    static {
        // Each constant passes its decoded string through Uris.TextEncoder.parse and keeps the
        // toString form, so the values are fixed for the lifetime of the class.
        endpoint = Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8766)).toString();
        location = Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8767)).toString();
        target = Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8768)).toString();
        destination = Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8769)).toString();
        address = Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8770)).toString();
        emptyLink = Uris.TextEncoder.parse("").toString();
        emptyAddress = Uris.TextEncoder.parse("").toString();
        Uris.TextEncoder.parse("");
        Uris.TextEncoder.parse(StringDecoder.StringDecryptor.get(8771));
    }
}
