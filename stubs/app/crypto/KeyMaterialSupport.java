package app.crypto;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * BouncyCastle's AsymmetricKeyInfoConverter (generatePrivate / generatePublic) under the name and member
 * names MultiSchemeKeyFactory implements: the key of a parsed key info.
 */
public interface KeyMaterialSupport {

    PrivateKey createPrivateKey(KeyInfo keyInfo) throws IOException;

    PublicKey createPublicKey(PublicKeyInfo publicKeyInfo) throws IOException;
}
