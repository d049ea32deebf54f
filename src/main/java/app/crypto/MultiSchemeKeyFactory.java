/*
 * Acts as a java.security KeyFactorySpi for four key schemes, chosen once by the integer given to
 * the constructor: 0, 1, 2, and any other value as the default. The generate methods turn PKCS#8
 * and X.509 encoded specs into this scheme's key objects, and engineGetKeySpec turns them back.
 * createPrivateKey and createPublicKey build keys from already-parsed key info structures. For
 * scheme 2, engineGeneratePrivate hands its parsed structure to createPrivateKey, and
 * engineGeneratePublic repeats the parsing createPublicKey does. Scheme 2 alone also accepts and
 * produces its own LayeredPrivateKeySpec and LayeredPublicKeySpec.
 */
package app.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import strings.StringTable;

public final class MultiSchemeKeyFactory extends KeyFactorySpi implements KeyMaterialSupport {
    /**
     * Scheme selector read by every switch below. Values other than 0, 1 or 2 all fall to the
     * default branch, so, for example, 3 and -1 behave identically.
     */
    public final int type;

    public MultiSchemeKeyFactory(int i) {
        this.type = i;
    }

    /**
     * Builds a private key from parsed key info without the PKCS#8 type checks of
     * engineGeneratePrivate. Scheme 2 unpacks the nested payload here; the other schemes hand the
     * whole KeyInfo to the key class.
     */
    @Override // KeyMaterialSupport
    public PrivateKey createPrivateKey(KeyInfo keyInfo) throws IOException {
        switch (this.type) {
            case 0:
                return new PrimaryPrivateKey(keyInfo);
            case 1:
                return new SecondaryPrivateKey(keyInfo);
            case 2:
                // The payload octets hold a second encoded structure, which is parsed again into
                // PrivateKeyMaterial.
                AsnPrimitive primitive = AsnPrimitive.parse(keyInfo.payload.octets);
                PrivateKeyMaterial instance;
                // A parsed value that is already PrivateKeyMaterial is reused. Any other non-null
                // value is re-read as a sequence.
                if ((Object) primitive instanceof PrivateKeyMaterial) {
                    instance = (PrivateKeyMaterial) (Object) primitive;
                } else if (primitive != null) {
                    instance = new PrivateKeyMaterial(AsnSequence.getInstance(primitive));
                } else {
                    instance = null;
                }
                // Field conversions: modulus and rowsB become short matrices through AccountUtils.
                // rowsA and tail become flat short arrays, and indexes become an int array.
                short[][] shortMatrix = AccountUtils.toShortMatrix(instance.modulus);
                byte[] bArr = instance.rowsA;
                short[] sArr = new short[bArr.length];
                for (int i = 0; i < bArr.length; i++) {
                    // Masking with 255 reads each byte as unsigned, so byte -128 becomes 128 and
                    // byte -1 becomes 255 rather than staying negative.
                    sArr[i] = (short) (bArr[i] & 255);
                }
                short[][] shortMatrix2 = AccountUtils.toShortMatrix(instance.rowsB);
                byte[] bArr2 = instance.tail;
                short[] sArr2 = new short[bArr2.length];
                for (int i2 = 0; i2 < bArr2.length; i2++) {
                    sArr2[i2] = (short) (bArr2[i2] & 255);
                }
                byte[] bArr3 = instance.indexes;
                int[] iArr = new int[bArr3.length];
                for (int i3 = 0; i3 < bArr3.length; i3++) {
                    // The same unsigned widening applies to indexes, so each index lies in 0 to
                    // 255.
                    iArr[i3] = bArr3[i3] & 255;
                }
                // Argument order matches the LayeredPrivateKey constructor: modulus matrix, rowsA,
                // rowsB matrix, tail, indexes, then the params object passed through untouched.
                return new LayeredPrivateKey(shortMatrix, sArr, shortMatrix2, sArr2, iArr, instance.params);
            default:
                return new DefaultPrivateKey(keyInfo);
        }
    }

    /**
     * Builds a public key from parsed subject info. For scheme 2 the key material is carried
     * inside the algorithm field's bytes rather than in a separate key field.
     */
    @Override // KeyMaterialSupport
    public PublicKey createPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        switch (this.type) {
            case 0:
                return new PrimaryPublicKey(publicKeyInfo);
            case 1:
                return new SecondaryPublicKey(publicKeyInfo);
            case 2:
                // The algorithm field's encoding is parsed again as a sequence and read as
                // KeyMaterialSequence.
                AsnPrimitive primitive = AsnPrimitive.parse(publicKeyInfo.algorithm.getBytes());
                KeyMaterialSequence instance;
                if (primitive != null) {
                    instance = new KeyMaterialSequence(AsnSequence.getInstance(primitive));
                } else {
                    instance = null;
                }
                // Modulus stays as raw bytes, both row fields become short matrices, and the
                // remaining fields are collapsed by toShortArray into the tail.
                return new LayeredPublicKey(instance.modulus.getBytes(), AccountUtils.toShortMatrix(instance.rowsA), AccountUtils.toShortMatrix(instance.rowsB), instance.toShortArray());
            default:
                return new DefaultPublicKey(publicKeyInfo);
        }
    }

    /**
     * Every scheme accepts a PKCS8EncodedKeySpec, and scheme 2 also accepts LayeredPrivateKeySpec.
     * Any other spec type is rejected with the spec's class in the message.
     */
    @Override // KeyFactorySpi
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        KeyInfo keyInfo = null;
        switch (this.type) {
            case 0:
                // The type check comes before getEncoded, so a wrong spec fails with
                // InvalidKeySpecException instead of a ClassCastException.
                if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14586) + keySpec.getClass() + StringTable.lookup(14587));
                }
                byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try {
                    // Parse, then reuse or wrap the result as KeyInfo. If parsing yields null,
                    // keyInfo stays null and that null reaches the key constructor.
                    AsnPrimitive primitive = AsnPrimitive.parse(encoded);
                    if ((Object) primitive instanceof KeyInfo) {
                        keyInfo = (KeyInfo) (Object) primitive;
                    } else if (primitive != null) {
                        keyInfo = new KeyInfo(AsnSequence.getInstance(primitive));
                    }
                    return new PrimaryPrivateKey(keyInfo);
                } catch (Exception e) {
                    // Any exception, whether from parsing or from the key constructor, is rethrown
                    // as InvalidKeySpecException carrying only the cause's toString, not the cause
                    // object.
                    throw new InvalidKeySpecException(e.toString());
                }
            case 1:
                if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14588) + keySpec.getClass() + StringTable.lookup(14587));
                }
                byte[] encoded2 = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try {
                    AsnPrimitive primitive = AsnPrimitive.parse(encoded2);
                    if ((Object) primitive instanceof KeyInfo) {
                        keyInfo = (KeyInfo) (Object) primitive;
                    } else if (primitive != null) {
                        keyInfo = new KeyInfo(AsnSequence.getInstance(primitive));
                    }
                    return new SecondaryPrivateKey(keyInfo);
                } catch (Exception e2) {
                    throw new InvalidKeySpecException(e2.toString());
                }
            case 2:
                // The scheme's own spec is checked first and turned into a key directly, without
                // any decoding.
                if (keySpec instanceof LayeredPrivateKeySpec) {
                    return new LayeredPrivateKey((LayeredPrivateKeySpec) keySpec);
                }
                if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14586) + keySpec.getClass() + StringTable.lookup(14587));
                }
                byte[] encoded3 = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try {
                    AsnPrimitive primitive = AsnPrimitive.parse(encoded3);
                    if ((Object) primitive instanceof KeyInfo) {
                        keyInfo = (KeyInfo) (Object) primitive;
                    } else if (primitive != null) {
                        keyInfo = new KeyInfo(AsnSequence.getInstance(primitive));
                    }
                    // The parsed KeyInfo is passed to createPrivateKey. With type 2 this takes
                    // that method's case-2 path, which parses the inner payload a second time.
                    return createPrivateKey(keyInfo);
                } catch (Exception e3) {
                    throw new InvalidKeySpecException(e3.toString());
                }
            // Default scheme, reached for any type other than 0, 1 or 2: same PKCS#8 path,
            // producing DefaultPrivateKey.
            default:
                if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14586) + keySpec.getClass() + StringTable.lookup(14587));
                }
                byte[] encoded4 = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try {
                    AsnPrimitive primitive = AsnPrimitive.parse(encoded4);
                    if ((Object) primitive instanceof KeyInfo) {
                        keyInfo = (KeyInfo) (Object) primitive;
                    } else if (primitive != null) {
                        keyInfo = new KeyInfo(AsnSequence.getInstance(primitive));
                    }
                    return new DefaultPrivateKey(keyInfo);
                } catch (Exception e4) {
                    throw new InvalidKeySpecException(e4.toString());
                }
        }
    }

    /**
     * Mirror of engineGeneratePrivate for public keys. Every scheme accepts X509EncodedKeySpec,
     * and scheme 2 also accepts LayeredPublicKeySpec. Unlike the private path, the rejection
     * message includes the spec object itself rather than its class.
     */
    @Override // KeyFactorySpi
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        KeyMaterialSequence keyMaterialSequence;
        PublicKeyInfo subjectPublicKeyInfo;
        PublicKeyInfo subjectPublicKeyInfo2;
        PublicKeyInfo subjectPublicKeyInfo3;
        switch (this.type) {
            case 0:
                // Checked before the cast, so a wrong spec type fails as InvalidKeySpecException.
                if (!(keySpec instanceof X509EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14589) + keySpec + StringTable.lookup(14590));
                }
                byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
                try {
                    if ((Object) encoded instanceof PublicKeyInfo) {
                        subjectPublicKeyInfo2 = (PublicKeyInfo) (Object) encoded;
                    } else {
                        // The encoded bytes go straight to AsnSequence.getInstance and are wrapped
                        // as PublicKeyInfo; a null encoding yields a null info passed to the key
                        // constructor.
                        subjectPublicKeyInfo2 = encoded != null ? new PublicKeyInfo(AsnSequence.getInstance(encoded)) : null;
                    }
                    return new PrimaryPublicKey(subjectPublicKeyInfo2);
                } catch (Exception e) {
                    throw new InvalidKeySpecException(e.toString());
                }
            case 1:
                if (!(keySpec instanceof X509EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14591) + keySpec + StringTable.lookup(14590));
                }
                byte[] encoded2 = ((X509EncodedKeySpec) keySpec).getEncoded();
                try {
                    if ((Object) encoded2 instanceof PublicKeyInfo) {
                        subjectPublicKeyInfo = (PublicKeyInfo) (Object) encoded2;
                    } else {
                        subjectPublicKeyInfo = encoded2 != null ? new PublicKeyInfo(AsnSequence.getInstance(encoded2)) : null;
                    }
                    return new SecondaryPublicKey(subjectPublicKeyInfo);
                } catch (Exception e2) {
                    throw new InvalidKeySpecException(e2.toString());
                }
            case 2:
                // A LayeredPublicKeySpec already carries modulus, both row fields and tail, so
                // they are copied straight into the key with no parsing.
                if (keySpec instanceof LayeredPublicKeySpec) {
                    LayeredPublicKeySpec layeredPublicKeySpec = (LayeredPublicKeySpec) keySpec;
                    return new LayeredPublicKey(layeredPublicKeySpec.modulus, layeredPublicKeySpec.rowsA, layeredPublicKeySpec.rowsB, layeredPublicKeySpec.tail);
                }
                if (!(keySpec instanceof X509EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14589) + keySpec + StringTable.lookup(14590));
                }
                // The X.509 route for scheme 2 parses in two stages: the outer bytes become
                // PublicKeyInfo, then its algorithm field's bytes become KeyMaterialSequence.
                byte[] encoded3 = ((X509EncodedKeySpec) keySpec).getEncoded();
                try {
                    PublicKeyInfo instance4 = (Object) encoded3 instanceof PublicKeyInfo ? (PublicKeyInfo) (Object) encoded3 : encoded3 != null ? new PublicKeyInfo(AsnSequence.getInstance(encoded3)) : null;
                    AsnPrimitive instance5 = AsnPrimitive.parse(instance4.algorithm.getBytes());
                    if (instance5 != null) {
                        AsnSequence instance6 = AsnSequence.getInstance(instance5);
                        keyMaterialSequence = new KeyMaterialSequence(instance6);
                    } else {
                        keyMaterialSequence = null;
                    }
                    // Same field mapping as createPublicKey's scheme-2 branch. Any failure in
                    // either parsing stage surfaces below as InvalidKeySpecException.
                    return new LayeredPublicKey(keyMaterialSequence.modulus.getBytes(), AccountUtils.toShortMatrix(keyMaterialSequence.rowsA), AccountUtils.toShortMatrix(keyMaterialSequence.rowsB), keyMaterialSequence.toShortArray());
                } catch (Exception e3) {
                    throw new InvalidKeySpecException(e3.toString());
                }
            default:
                if (!(keySpec instanceof X509EncodedKeySpec)) {
                    throw new InvalidKeySpecException(StringTable.lookup(14589) + keySpec + StringTable.lookup(14590));
                }
                byte[] encoded4 = ((X509EncodedKeySpec) keySpec).getEncoded();
                try {
                    if ((Object) encoded4 instanceof PublicKeyInfo) {
                        subjectPublicKeyInfo3 = (PublicKeyInfo) (Object) encoded4;
                    } else {
                        subjectPublicKeyInfo3 = encoded4 != null ? new PublicKeyInfo(AsnSequence.getInstance(encoded4)) : null;
                    }
                    return new DefaultPublicKey(subjectPublicKeyInfo3);
                } catch (Exception e4) {
                    throw new InvalidKeySpecException(e4.toString());
                }
        }
    }

    /**
     * Converts a key of this scheme into the requested spec class. cls must be the target spec
     * class or a subclass of it, since isAssignableFrom is called on the spec class. For example,
     * asking for PKCS8EncodedKeySpec.class with a private key works, but asking for KeySpec.class
     * is rejected.
     */
    @Override // KeyFactorySpi
    public KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        switch (this.type) {
            case 0:
                if (key instanceof PrimaryPrivateKey) {
                    // Private keys export only as PKCS#8 and public keys only as X.509, both built
                    // from the key's getEncoded bytes.
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else if (key instanceof PrimaryPublicKey) {
                    if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else {
                    // Keys from another scheme are rejected even when their encoding would fit,
                    // because the check is on the key's class.
                    throw new InvalidKeySpecException(StringTable.lookup(14593) + key.getClass() + StringTable.lookup(14594));
                }
            case 1:
                if (key instanceof SecondaryPrivateKey) {
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14595) + cls + StringTable.lookup(14594));
                } else if (key instanceof SecondaryPublicKey) {
                    if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14595) + cls + StringTable.lookup(14594));
                } else {
                    throw new InvalidKeySpecException(StringTable.lookup(14596) + key.getClass() + StringTable.lookup(14594));
                }
            case 2:
                // Scheme 2 tests the encoded spec first and its own LayeredPrivateKeySpec second.
                // So a requested class satisfying both checks gets the PKCS#8 form.
                if (key instanceof LayeredPrivateKey) {
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                    if (LayeredPrivateKeySpec.class.isAssignableFrom(cls)) {
                        LayeredPrivateKey layeredPrivateKey = (LayeredPrivateKey) key;
                        // Copies the key's fields, including params and indexes, into a new spec
                        // so it can be fed back to engineGeneratePrivate.
                        return new LayeredPrivateKeySpec(layeredPrivateKey.modulus, layeredPrivateKey.rowsA, layeredPrivateKey.rowsB, layeredPrivateKey.tail, layeredPrivateKey.params, layeredPrivateKey.indexes);
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else if (key instanceof LayeredPublicKey) {
                    if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                    if (LayeredPublicKeySpec.class.isAssignableFrom(cls)) {
                        LayeredPublicKey layeredPublicKey = (LayeredPublicKey) key;
                        // The public spec uses the modulus and rowsA fields directly, but takes
                        // rowsB from getRowsBBytes and converts tail before passing it on.
                        return new LayeredPublicKeySpec(layeredPublicKey.modulus, layeredPublicKey.rowsA, layeredPublicKey.getRowsBBytes(), androidx.camera.core.b_2.f(layeredPublicKey.tail));
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else {
                    throw new InvalidKeySpecException(StringTable.lookup(14593) + key.getClass() + StringTable.lookup(14594));
                }
            default:
                if (key instanceof DefaultPrivateKey) {
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else if (key instanceof DefaultPublicKey) {
                    if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                    throw new InvalidKeySpecException(StringTable.lookup(14592) + cls + StringTable.lookup(14594));
                } else {
                    throw new InvalidKeySpecException(StringTable.lookup(14593) + key.getClass() + StringTable.lookup(14594));
                }
        }
    }

    /**
     * Performs no conversion: it returns the very same key object when it belongs to this scheme's
     * private or public classes, and throws InvalidKeyException for any other key.
     */
    @Override // KeyFactorySpi
    public Key engineTranslateKey(Key key) throws InvalidKeyException {
        switch (this.type) {
            case 0:
                if ((key instanceof PrimaryPrivateKey) || (key instanceof PrimaryPublicKey)) {
                    return key;
                }
                throw new InvalidKeyException(StringTable.lookup(14597));
            case 1:
                if ((key instanceof SecondaryPrivateKey) || (key instanceof SecondaryPublicKey)) {
                    return key;
                }
                throw new InvalidKeyException(StringTable.lookup(14598));
            case 2:
                if ((key instanceof LayeredPrivateKey) || (key instanceof LayeredPublicKey)) {
                    return key;
                }
                throw new InvalidKeyException(StringTable.lookup(14597));
            default:
                if ((key instanceof DefaultPrivateKey) || (key instanceof DefaultPublicKey)) {
                    return key;
                }
                throw new InvalidKeyException(StringTable.lookup(14597));
        }
    }
}
