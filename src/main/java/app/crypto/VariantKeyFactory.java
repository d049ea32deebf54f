/*
 * Key factory whose key classes are chosen by a fixed variant: 0 uses SignaturePrivateKey and
 * SignaturePublicKey, and any other value uses EncodedPrivateKey and EncodedPublicKey. Private
 * keys are built from PKCS#8 specs and public keys from X.509 specs by turning the encoded bytes
 * into KeyInfo or PublicKeyInfo, while makePrivateKey and makePublicKey wrap info that is already
 * decoded. engineGetKeySpec and engineTranslateKey go the other way and accept only the variant's
 * own key classes.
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

public final class VariantKeyFactory extends KeyFactorySpi implements KeyOps
{
    /**
     * Fixed at construction; every method switches on it, with 0 selecting the Signature classes
     * and all other values the Encoded ones.
     */
    public final int variant;

    public VariantKeyFactory(int variant)
    {
        this.variant = variant;
    }

    @Override
    public PrivateKey makePrivateKey(KeyInfo keyInfo) throws IOException {
        // A negative or any non-zero variant falls to default and builds an EncodedPrivateKey.
        switch (variant)
        {
            case 0:
                return new SignaturePrivateKey(keyInfo);
            default:
                return new EncodedPrivateKey(keyInfo);
        }

    }

    @Override
    public PublicKey makePublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        // No parsing happens here; the info object goes straight to the key constructor.
        switch (variant)
        {
            case 0:
                return new SignaturePublicKey(publicKeyInfo);
            default:
                return new EncodedPublicKey(publicKeyInfo);
        }

    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        // The suffix ends each error message built below, after a fixed prefix and the spec's
        // class.
        String suffix = StringDecoder.StringDecryptor.decrypt(3405);
        switch (variant)
        {
            case 0:
                // Only PKCS8EncodedKeySpec is accepted; an X509EncodedKeySpec or any other spec is
                // rejected before parsing.
                if (!(keySpec instanceof PKCS8EncodedKeySpec))
                {
                    throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3406) + keySpec.getClass() + suffix);
                }
                byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try
                {
                    KeyInfo keyInfo = null;

                    // A parsed object that is already a KeyInfo is used as is, any other non-null
                    // object is read as a sequence and wrapped, and a null parse result leaves
                    // keyInfo null for the key constructor.
                    Asn1Object asn1Object = Asn1Object.fromByteArray(encoded);
                    if ((Object) asn1Object instanceof KeyInfo) {
                        keyInfo = (KeyInfo) (Object) asn1Object;
                    } else if (asn1Object != null) {
                        keyInfo = new KeyInfo(
                                Asn1Sequence.fromObject(asn1Object));
                    }

                    PrivateKey pk = new SignaturePrivateKey(keyInfo);

                    return pk;
                }
                catch (Exception ex)
                {
                    // Any parse or construction failure surfaces as InvalidKeySpecException
                    // carrying only ex.toString(); the original exception is not attached as
                    // cause.
                    throw new InvalidKeySpecException(ex.toString());
                }
            default:
                // Same checks and parsing as case 0, but the result is an EncodedPrivateKey.
                if (!(keySpec instanceof PKCS8EncodedKeySpec))
                {
                    throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3407) + keySpec.getClass() + suffix);
                }
                byte[] encoded2 = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                try
                {
                    KeyInfo keyInfo2 = null;

                    Asn1Object asn1Object2 = Asn1Object.fromByteArray(encoded2);
                    if ((Object) asn1Object2 instanceof KeyInfo) {
                        keyInfo2 = (KeyInfo) (Object) asn1Object2;
                    } else if (asn1Object2 != null) {
                        keyInfo2 = new KeyInfo(Asn1Sequence.fromObject(asn1Object2));
                    }

                    PrivateKey pk2 = new EncodedPrivateKey(keyInfo2);

                    return pk2;
                }
                catch (Exception ex2)
                {
                    throw new InvalidKeySpecException(ex2.toString());
                }
        }
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        String suffix = StringDecoder.StringDecryptor.decrypt(3408);
        switch (variant)
        {
            case 0:
                if (!(keySpec instanceof X509EncodedKeySpec))
                {
                    // Unlike the private path, the message embeds the spec object itself rather
                    // than its class.
                    throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3409) + keySpec + suffix);
                }
                byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
                try
                {
                    PublicKeyInfo publicKeyInfo = null;

                    Object keyInfo = encoded;
                    if (keyInfo instanceof PublicKeyInfo) {
                        publicKeyInfo = (PublicKeyInfo) keyInfo;
                    } else if (keyInfo != null) {
                        // The encoded bytes are given to Asn1Sequence.fromObject and the resulting
                        // sequence is wrapped in PublicKeyInfo.
                        publicKeyInfo = new PublicKeyInfo(
                                Asn1Sequence.fromObject(encoded));
                    }

                    PublicKey pk = new SignaturePublicKey(publicKeyInfo);

                    return pk;
                }
                catch (Exception ex)
                {
                    throw new InvalidKeySpecException(ex.toString());
                }
            default:
                // Mirrors case 0 but produces an EncodedPublicKey.
                if (!(keySpec instanceof X509EncodedKeySpec))
                {
                    throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3410) + keySpec + suffix);
                }
                byte[] encoded2 = ((X509EncodedKeySpec) keySpec).getEncoded();
                try
                {
                    PublicKeyInfo publicKeyInfo2 = null;

                    Object keyInfo2 = encoded2;
                    if (keyInfo2 instanceof PublicKeyInfo) {
                        publicKeyInfo2 = (PublicKeyInfo) keyInfo2;
                    } else if (keyInfo2 != null) {
                        publicKeyInfo2 = new PublicKeyInfo(
                                Asn1Sequence.fromObject(encoded2));
                    }

                    PublicKey pk2 = new EncodedPublicKey(publicKeyInfo2);

                    return pk2;
                }
                catch (Exception ex2)
                {
                    throw new InvalidKeySpecException(ex2.toString());
                }
        }
    }

    @Override
    public KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException
    {
        String suffix = StringDecoder.StringDecryptor.decrypt(3411);
        switch (variant)
        {
            case 0:
                if (key instanceof SignaturePrivateKey)
                {
                    // isAssignableFrom holds only when the requested class is PKCS8EncodedKeySpec
                    // or a subclass, so asking for EncodedKeySpec or KeySpec fails. Example: a
                    // SignaturePrivateKey with X509EncodedKeySpec.class skips both returns and
                    // reaches the throw naming the requested spec.
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
                    {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                }
                else
                {
                    // A key of neither Signature class is rejected here, with its class in the
                    // message.
                    if (!(key instanceof SignaturePublicKey))
                    {
                        throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3413) + key.getClass() + suffix);
                    }
                    if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
                    {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                }
                // Reached when the key class is known but the requested spec does not match it.
                throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3412) + keySpec + suffix);
            default:
                // Same rules as case 0, applied to EncodedPrivateKey and EncodedPublicKey.
                if (key instanceof EncodedPrivateKey)
                {
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
                    {
                        return new PKCS8EncodedKeySpec(key.getEncoded());
                    }
                }
                else
                {
                    if (!(key instanceof EncodedPublicKey))
                    {
                        throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3415) + key.getClass() + suffix);
                    }
                    if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
                    {
                        return new X509EncodedKeySpec(key.getEncoded());
                    }
                }
                throw new InvalidKeySpecException(StringDecoder.StringDecryptor.decrypt(3414) + keySpec + suffix);
        }
    }

    @Override
    public Key engineTranslateKey(Key key)
            throws InvalidKeyException
    {
        switch (variant)
        {
            case 0:
                // Accepted keys are returned as the same instance, not converted; keys of any
                // other class are refused.
                if (((key instanceof SignaturePrivateKey)) || ((key instanceof SignaturePublicKey)))
                {
                    return key;
                }
                throw new InvalidKeyException(StringDecoder.StringDecryptor.decrypt(3416));
            default:
                if (((key instanceof EncodedPrivateKey)) || ((key instanceof EncodedPublicKey)))
                {
                    return key;
                }
                throw new InvalidKeyException(StringDecoder.StringDecryptor.decrypt(3417));
        }

    }
}
