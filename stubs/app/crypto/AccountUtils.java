package app.crypto;

/**
 * R8 merge of the security SDK's string pass-through and unrelated static helpers, written from its callers.
 * (a) The pass-through that the copies' string constants go through (RandomUtil.randomizer = new AccountUtils(n)):
 * wrap, encode, transform, create, encodeText and add hand the text back. (b) The SDK's helpers on the stored list
 * of activated auth methods (StringConstants.valueL in a PersistentStore): isEnrolled/canPerform/matches/
 * isSupported ask whether a method is in it, resetState/performOperation take one out, saveMethods adds some.
 * (c) Small helpers: join, putEntry, parseLabels, isAvailable (a class-presence probe). (d) BouncyCastle statics:
 * unpack and expandBits = Interleave.expand64To128, cloneRows = Arrays.clone(byte[][]), copyInto =
 * XMSSUtil.copyBytesAtOffset.
 */
public class AccountUtils {
    /** The pass-through's key (kept, not used: the text is handed back as it is). */
    public final int key;

    public AccountUtils(int key) {
        this.key = key;
    }

    public CharSequence wrap(String text) {
        return text;
    }

    public CharSequence encode(String text) {
        return text;
    }

    public CharSequence transform(String text) {
        return text;
    }

    public CharSequence create(String text) {
        return text;
    }

    public CharSequence encodeText(String text) {
        return text;
    }

    public CharSequence add(String text) {
        return text;
    }

    /** The stored list of activated auth methods (empty when none is stored). */
    public static java.util.List<String> storedMethods(PersistentStore store) {
        SharedPrefsStore prefs = (SharedPrefsStore) store;
        java.util.List<String> methods = new java.util.ArrayList<>();
        if (prefs.isKeyKnown(StringConstants.valueL)) {
            for (String method : prefs.getStringList(StringConstants.valueL)) {
                if (!method.isEmpty()) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    public static boolean isEnrolled(com.ixlevan.encap.android.client.api.AuthMethod method, PersistentStore store) {
        return storedMethods(store).contains(method.toString());
    }

    public static boolean canPerform(com.ixlevan.encap.android.client.api.AuthMethod method, PersistentStore store) {
        return isEnrolled(method, store);
    }

    /** Whether the method (under its R8 enum name) is activated in the store (BiometricAuthenticator). */
    public static boolean isSupported(com.ixlevan.encap.android.client.api.c_2 method, PersistentStore store) {
        return storedMethods(store).contains(method.toString());
    }

    /** isSupported under the name FingerprintAuthenticator uses. */
    public static boolean matches(com.ixlevan.encap.android.client.api.c_2 method, PersistentStore store) {
        return isSupported(method, store);
    }

    /** Takes the method out of the stored list, in the store's open transaction. */
    public static void resetState(com.ixlevan.encap.android.client.api.AuthMethod method, PersistentStore store) {
        java.util.List<String> methods = storedMethods(store);
        methods.remove(method.toString());
        ((SharedPrefsStore) store).setStringList(methods, StringConstants.valueL);
    }

    public static void performOperation(com.ixlevan.encap.android.client.api.AuthMethod method, PersistentStore store) {
        resetState(method, store);
    }

    /** Adds the methods (their string forms) to the stored list, in the store's open transaction. */
    public static void saveMethods(java.util.List<?> methods, PersistentStore store) {
        java.util.List<String> stored = storedMethods(store);
        for (Object method : methods) {
            if (method != null && !stored.contains(method.toString())) {
                stored.add(method.toString());
            }
        }
        ((SharedPrefsStore) store).setStringList(stored, StringConstants.valueL);
    }

    public static String join(String separator, java.util.List<String> parts) {
        return String.join(separator, parts);
    }

    /** Puts the entry, unless the value is null. */
    public static void putEntry(java.util.Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** The array's strings as a set (empty for null). */
    public static java.util.Set<String> parseLabels(org.json.JSONArray labels) {
        java.util.Set<String> set = new java.util.LinkedHashSet<>();
        if (labels != null) {
            for (int i = 0; i < labels.length(); i++) {
                set.add(labels.optString(i));
            }
        }
        return set;
    }

    /** Whether the class can be loaded. */
    public static boolean isAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Interleave.expand64To128(x, z, zOff). */
    public static void expandBits(long x, long[] z, int zOff) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, z, zOff);
    }

    /** XMSSUtil.copyBytesAtOffset: copies src into dst at offset. */
    public static void copyInto(byte[] dst, byte[] src, int offset) {
        if (offset < 0 || offset + src.length > dst.length) {
            throw new IllegalArgumentException("src doesn't fit into dst at offset " + offset);
        }
        System.arraycopy(src, 0, dst, offset, src.length);
    }

    /** Interleave.expand64To128(x, z, zOff): spreads x's bits over z[zOff], z[zOff + 1]. */
    public static void unpack(long x, long[] z, int zOff) {
        org.bouncycastle.math.raw.Interleave.expand64To128(x, z, zOff);
    }

    /** BouncyCastle's Arrays.clone(byte[][]): a copy of each row (TagWriter, its kind-3 role). */
    public static byte[][] cloneRows(byte[][] rows) {
        return org.bouncycastle.util.Arrays.clone(rows);
    }

    // The PQC key copies' helpers (SchemePrivateKey, EcPublicKey2, EncodedPrivateKey, EcPublicKey,
    // KeyMaterialSequence, MultiSchemeKeyFactory): bcprov's pqc.crypto.util key factories and its
    // Rainbow array conversions, on the copies' key-info classes (passed to and from bcprov as their
    // encodings).

    /**
     * PrivateKeyFactory.createKey: the key parameters of a private key info; a NewHope key comes back as
     * PrivateKeyParams, a SPHINCS-256 key as PrivateValue.
     */
    public static org.bouncycastle.crypto.params.AsymmetricKeyParameter toPrivateKeyParams(KeyInfo keyInfo)
            throws java.io.IOException {
        org.bouncycastle.crypto.params.AsymmetricKeyParameter key = org.bouncycastle.pqc.crypto.util.PrivateKeyFactory
                .createKey(org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(keyInfo.getEncoded()));
        if (key instanceof org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters && !(key instanceof PrivateKeyParams)) {
            return new PrivateKeyParams(((org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters) key).getSecData());
        }
        if (key instanceof org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters && !(key instanceof PrivateValue)) {
            org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters sphincs =
                    (org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters) key;
            return new PrivateValue(sphincs.getKeyData(), sphincs.getTreeDigest());
        }
        return key;
    }

    /** PrivateKeyFactory.createKey as EncodedPrivateKey calls it (a SPHINCS-256 key: PrivateValue). */
    public static org.bouncycastle.crypto.params.AsymmetricKeyParameter extractPrivateValue(KeyInfo keyInfo)
            throws java.io.IOException {
        return toPrivateKeyParams(keyInfo);
    }

    /** PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes). */
    public static KeyInfo createKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter key, com.ixlevan.v2_2 attributes)
            throws java.io.IOException {
        org.bouncycastle.asn1.ASN1Set set = attributes == null ? null
                : org.bouncycastle.asn1.ASN1Set.getInstance(attributes.getEncoded());
        return new KeyInfo(Asn1Sequence.fromObject(
                org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key, set).getEncoded()));
    }

    /** SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key). */
    public static PublicKeyInfo createKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter key)
            throws java.io.IOException {
        return new PublicKeyInfo(Asn1Sequence.fromObject(
                org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key).getEncoded()));
    }

    /** PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes) as EncodedPrivateKey calls it. */
    public static KeyInfo encodeRange(PrivateValue key, com.ixlevan.KeyAttributes attributes) throws java.io.IOException {
        return createKeyInfo(key, attributes);
    }

    /**
     * McEliece's Utils.getDigAlgId: bcprov's AlgorithmIdentifier of a digest name (the OID from bcprov's
     * jcajce.provider.util.DigestFactory), for the real McElieceCCA2PublicKey EcPublicKey builds.
     */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier fromString(String digestName) {
        org.bouncycastle.asn1.ASN1ObjectIdentifier oid = org.bouncycastle.jcajce.provider.util.DigestFactory.getOID(digestName);
        if (oid == null) {
            throw new IllegalArgumentException("unrecognised digest algorithm: " + digestName);
        }
        return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(oid);
    }

    /** RainbowUtil.convertArray(short[][]): each value as a byte. */
    public static byte[][] toByteRows(short[][] rows) {
        return org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil.convertArray(rows);
    }

    /** RainbowUtil.convertArray(byte[][]): each byte as an unsigned value. */
    public static short[][] toShortMatrix(byte[][] rows) {
        return org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil.convertArray(rows);
    }
}
