package app.crypto;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * BouncyCastle's AsymmetricKeyInfoConverter (generatePrivate / generatePublic) under the name and member
 * names VariantKeyFactory implements: the key of a parsed key info.
 */
public interface KeyOps {

    PrivateKey makePrivateKey(KeyInfo keyInfo) throws IOException;

    PublicKey makePublicKey(PublicKeyInfo publicKeyInfo) throws IOException;
}
