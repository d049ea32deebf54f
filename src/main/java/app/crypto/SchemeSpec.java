/*
 * Derives the settings of one scheme from a total height and a digest OID. The static REGISTRY
 * holds twelve specs under ids 1 to 12: four digest OIDs, each with heights 10, 16 and 20. Each
 * constructor looks up the digest name and IntegerValueParams, then finds its KeyScheme by
 * building the same five-part key.
 */
package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import strings.StringDecryptor;

public final class SchemeSpec {
    public static final Map<Integer, SchemeSpec> REGISTRY;
    public final int totalHeight;
    public final int treeHeight;
    public final String algorithmName;
    public final IntegerValueParams params;
    public final int digestSize;
    public final int keySize;
    public final KeyScheme scheme;

    static {
        HashMap<Integer, SchemeSpec> map = new HashMap<>();
        ObjectIdentifier schemeOid = DigestOids.firstDigest;
        map.put(1, new SchemeSpec(10, schemeOid));
        map.put(2, new SchemeSpec(16, schemeOid));
        map.put(3, new SchemeSpec(20, schemeOid));

        schemeOid = DigestOids.secondDigest;
        map.put(4, new SchemeSpec(10, schemeOid));
        map.put(5, new SchemeSpec(16, schemeOid));
        map.put(6, new SchemeSpec(20, schemeOid));

        schemeOid = DigestOids.thirdDigest;
        map.put(7, new SchemeSpec(10, schemeOid));
        map.put(8, new SchemeSpec(16, schemeOid));
        map.put(9, new SchemeSpec(20, schemeOid));

        schemeOid = DigestOids.fourthDigest;
        map.put(10, new SchemeSpec(10, schemeOid));
        map.put(11, new SchemeSpec(16, schemeOid));
        map.put(12, new SchemeSpec(20, schemeOid));
        REGISTRY = Collections.unmodifiableMap(map);
    }

    public SchemeSpec(int min2KeyCount, ObjectIdentifier schemeOid) {
        // Heights below 2 are rejected before the OID is checked.
        if (min2KeyCount < 2) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(12008));
        }

        Objects.requireNonNull(schemeOid, StringDecryptor.decrypt(12005));
        this.totalHeight = min2KeyCount;
        // the tree height is the smallest value from 2 with the same parity as the total height
        for (int i = 2; i <= this.totalHeight; ++i) {
            // Example: a total of 10 stops at i 2, since (10-2)%2 is 0, giving tree height 2; a
            // total of 3 skips 2 and stops at 3.
            if (((this.totalHeight - i) % 2) == 0) {
                this.treeHeight = i;
                String schemeName = (String) DigestNames.names.get(schemeOid);
                // The OID must have a name in DigestNames, otherwise no spec is made.
                if (schemeName == null) {
                    throw new IllegalArgumentException(StringDecryptor.decrypt(12006) + schemeOid);
                }
                this.algorithmName = schemeName;
                this.params = new IntegerValueParams(schemeOid);
                this.digestSize = this.params.digestSize;
                this.keySize = this.params.keySize;
                int certVersion = this.params.certVersion;

                KeyScheme scheme = KeyScheme.LOOKUP.get(
                        KeyScheme.buildKey(this.algorithmName, this.digestSize, this.keySize, certVersion, min2KeyCount));
                this.scheme = scheme;
                return;
            }
        }
        throw new IllegalStateException(StringDecryptor.decrypt(12007));
    }
}
