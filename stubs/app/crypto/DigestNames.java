package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.xmss.XMSSKeyParameters;

/**
 * The digest-name table of BouncyCastle's XMSS DigestUtil (package-private in bcprov) as SchemeSpec reads
 * it: tree-digest identifier to digest name, the names being bcprov's XMSSKeyParameters constants.
 */
public final class DigestNames {
    public static final Map names;

    static {
        Map<ObjectIdentifier, String> map = new HashMap<>();
        map.put(DigestOids.firstDigest, XMSSKeyParameters.SHA_256);
        map.put(DigestOids.secondDigest, XMSSKeyParameters.SHA_512);
        map.put(DigestOids.thirdDigest, XMSSKeyParameters.SHAKE128);
        map.put(DigestOids.fourthDigest, XMSSKeyParameters.SHAKE256);
        names = Collections.unmodifiableMap(map);
    }
}
