package com.ixlevan.encap.android.client.api.exception;

/**
 * Failure of a fingerprint scan in the app's own fingerprint dialog. A per-attempt miss
 * (isLocalAuthError) leaves the operation waiting for the next scan.
 */
public class FingerprintException extends ErrorCodeException {
	public FingerprintException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}
}
