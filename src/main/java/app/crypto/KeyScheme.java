/*
 * Maps a combination of algorithm name, digest size, key size, cert version and tree height to a
 * numbered, labelled scheme. buildKey joins the five values into one string key. The static block
 * fills an unmodifiable LOOKUP with twelve entries, ids 1 to 12. SchemeSpec builds the same key to
 * find its scheme and gets null for any combination not listed.
 */
package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecryptor;

public final class KeyScheme {
    public static final Map<String, KeyScheme> LOOKUP;
    public final int id;
    public final String label;

    static {
        // Maps the scheme properties to an id and a label
        Map<String, KeyScheme> map = new HashMap<>();

        // Entries come in four groups of three, and each group fixes one algorithm name, digest
        // size, key size and cert version. Within a group, tree heights 10, 16 and 20 get
        // consecutive ids; for example, the first group gets ids 1, 2 and 3, and the later groups
        // start at 4, 7 and 10.
        String algorithmName = StringDecryptor.decrypt(11763);
        int digestSize = 32;
        int keySize = 16;
        int certVersion = 67;
        int treeHeight = 10;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(1, StringDecryptor.decrypt(11764)));

        treeHeight = 16;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(2, StringDecryptor.decrypt(11765)));

        treeHeight = 20;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(3, StringDecryptor.decrypt(11766)));

        // The second and fourth groups use digest size 64 with cert version 131, and the first and
        // third use 32 with 67; key size is 16 everywhere.
        algorithmName = StringDecryptor.decrypt(11767);
        digestSize = 64;
        keySize = 16;
        certVersion = 131;
        treeHeight = 10;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(4, StringDecryptor.decrypt(11768)));

        treeHeight = 16;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(5, StringDecryptor.decrypt(11769)));

        treeHeight = 20;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(6, StringDecryptor.decrypt(11770)));

        algorithmName = StringDecryptor.decrypt(11771);
        digestSize = 32;
        keySize = 16;
        certVersion = 67;
        treeHeight = 10;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(7, StringDecryptor.decrypt(11772)));

        treeHeight = 16;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(8, StringDecryptor.decrypt(11773)));

        treeHeight = 20;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(9, StringDecryptor.decrypt(11774)));

        algorithmName = StringDecryptor.decrypt(11775);
        digestSize = 64;
        keySize = 16;
        certVersion = 131;
        treeHeight = 10;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(10, StringDecryptor.decrypt(11776)));

        treeHeight = 16;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(11, StringDecryptor.decrypt(11777)));

        treeHeight = 20;
        map.put(buildKey(algorithmName, digestSize, keySize, certVersion, treeHeight),
                new KeyScheme(12, StringDecryptor.decrypt(11778)));
        // Wrapping the map makes any later put throw UnsupportedOperationException.
        LOOKUP = Collections.unmodifiableMap(map);
    }

    public KeyScheme(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public static String buildKey(String aName, int hSize, int kSize, int cVer, int tHeight) {
        String seperator = StringDecryptor.decrypt(11779);
        // Values are joined in a fixed order with one separator, so a key matches only when all
        // five values match exactly, including the decimal text of the integers.
        return aName + seperator + hSize + seperator + kSize + seperator + cVer + seperator + tHeight;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
