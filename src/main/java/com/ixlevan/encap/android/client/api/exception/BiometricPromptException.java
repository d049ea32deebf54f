package com.ixlevan.encap.android.client.api.exception;

/**
 * Failure reported by the system BiometricPrompt. A per-attempt miss (isLocalAuthError) leaves
 * the operation waiting, since the prompt shows the miss itself.
 */
public class BiometricPromptException extends ErrorCodeException {
	public BiometricPromptException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}
}
