/*
 * A public key that is also a key pair provider and exposes its KeyParameters.
 */
package app.crypto;

import com.ixlevan.KeyParameters;

import java.security.PublicKey;

public interface ParameterizedPublicKey extends PublicKey, KeyPairProvider {

    KeyParameters getParameters();
}
