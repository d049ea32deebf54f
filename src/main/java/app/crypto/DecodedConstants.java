/*
 * Holds string constants, each computed once at class load by passing a decrypted or literal
 * string through TextEncoder.DEFAULT.encode and then toString.
 */
package app.crypto;

import strings.StringDecryptor;

public final class DecodedConstants {
    public static final String KEY_TOKEN =
            TextEncoder.DEFAULT.encode(StringDecryptor.decrypt(7422)).toString();
    public static final String EMPTY_SUFFIX = TextEncoder.DEFAULT.encode("").toString();
    public static final String EMPTY_PREFIX = TextEncoder.DEFAULT.encode("").toString();
    public static final String VALUE_TOKEN =
            TextEncoder.DEFAULT.encode(StringDecryptor.decrypt(7423)).toString();
    public static final String EMPTY_TAIL = TextEncoder.DEFAULT.encode("").toString();


}
