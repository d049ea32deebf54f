package app.crypto;

import androidx.fragment.app.j0_2;

import com.ixlevan.AuthHandler;
import com.ixlevan.CallbackWrapper;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the security SDK's request that registers an activation's keys, written from SecureStore.buildRequest:
 * the wrapped secret and its salt, the device id, the activated methods with their key entries, the key bundle,
 * the completion listener and key holder, and the digests of the device id and salt.
 */
public class ActivationRequest {
    public final byte[] blob;
    public final byte[] salt;
    public final byte[] deviceId;
    public final List<String> methods;
    public final Map<String, KeyEntry> keyEntries;
    public final j0_2 keyBundle;
    public final CallbackWrapper callback;
    public final AuthHandler authHandler;
    public final byte[] deviceIdDigest;
    public final byte[] saltDigest;

    public ActivationRequest(byte[] blob, byte[] salt, byte[] deviceId, List<String> methods,
                             Map<String, KeyEntry> keyEntries, j0_2 keyBundle, CallbackWrapper callback,
                             AuthHandler authHandler, byte[] deviceIdDigest, byte[] saltDigest) {
        this.blob = blob;
        this.salt = salt;
        this.deviceId = deviceId;
        this.methods = methods;
        this.keyEntries = keyEntries;
        this.keyBundle = keyBundle;
        this.callback = callback;
        this.authHandler = authHandler;
        this.deviceIdDigest = deviceIdDigest;
        this.saltDigest = saltDigest;
    }
}
