/*
 * Maps object identifier constants to display names in one shared static map, filled once when the
 * class loads.
 */
package app.crypto;

import java.util.HashMap;

public final class AlgorithmNames {

    /**
     * A raw HashMap with no synchronization. A lookup returns null for any identifier not put here
     * below.
     */
    public static HashMap names = new HashMap();

    static {
        names.put(OidSetA.K_N, StringDecoder.StringDecryptor.decrypt(476));
        names.put(OidSetA.K_O, StringDecoder.StringDecryptor.decrypt(477));
        names.put(OidSetA.K_P, StringDecoder.StringDecryptor.decrypt(478));
        names.put(OidSetB.K_A, StringDecoder.StringDecryptor.decrypt(479));
        names.put(OidSetC.K_D, StringDecoder.StringDecryptor.decrypt(480));
        names.put(OidSetC.K_A, StringDecoder.StringDecryptor.decrypt(481));
        names.put(OidSetC.K_B, StringDecoder.StringDecryptor.decrypt(482));
        names.put(OidSetC.K_C, StringDecoder.StringDecryptor.decrypt(483));
        // Several identifiers share one name. The decoded text is kept in a local, so one instance
        // is stored for three keys, and the alternate text below for two.
        String commonName = StringDecoder.StringDecryptor.decrypt(484);
        names.put(OidSetD.K_B, commonName);
        String alternateName = StringDecoder.StringDecryptor.decrypt(485);
        names.put(OidSetD.K_A, alternateName);
        names.put(OidSetD.K_C, commonName);
        names.put(OidSetE.K_B, commonName);
        names.put(OidSetE.K_A, alternateName);
        names.put(OidSetF.K_A, StringDecoder.StringDecryptor.decrypt(486));
        names.put(OidSetG.K_A, StringDecoder.StringDecryptor.decrypt(487));
        names.put(OidSetE.K_C, StringDecoder.StringDecryptor.decrypt(488));
        names.put(OidSetC.K_F, StringDecoder.StringDecryptor.decrypt(489));
        names.put(OidSetC.K_G, StringDecoder.StringDecryptor.decrypt(490));
        names.put(OidSetC.K_H, StringDecoder.StringDecryptor.decrypt(491));
        names.put(OidSetC.K_I, StringDecoder.StringDecryptor.decrypt(492));
        names.put(OidSetH.K_C, StringDecoder.StringDecryptor.decrypt(493));
    }
}
