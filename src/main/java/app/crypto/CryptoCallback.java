/*
 * Callback contract for a cipher-based step. process receives the Cipher together with session
 * info, an auth callback and a Runnable, while handleResponse and handleError receive an
 * ErrorCodeException in place of the Cipher.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.SessionInfo;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import javax.crypto.Cipher;

public interface CryptoCallback {

  void process(Cipher key, SessionInfo callback, AuthCallback providers, Runnable location);

  void handleResponse(SessionInfo callback, AuthCallback providers, Runnable location, ErrorCodeException key);

  void handleError(SessionInfo callback, AuthCallback providers, Runnable location, ErrorCodeException key);
}
