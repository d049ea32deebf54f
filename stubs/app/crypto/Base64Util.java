package app.crypto;

import java.util.Base64;

/**
 * Stand-in for the security SDK's Base64 decoding of the server's answers, written from ActivationResponse
 * (standard alphabet; null stays null).
 */
public final class Base64Util {
    public static byte[] decode(String text) {
        return text == null ? null : Base64.getMimeDecoder().decode(text);
    }
}
