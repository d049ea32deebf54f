/*
 * Base exception for the library, carrying a public ErrorCode next to the usual message and cause.
 * Subclasses pick one of its constructors, and toString wraps appendDetails in the class name and
 * brackets, so a subclass changes the detail text by overriding appendDetails. isLocalAuthError
 * sorts codes into local authentication results and all other failures.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

import app.crash.NativeUtil;

public class ErrorCodeException extends Exception {
	public ErrorCode errorCode;

	public ErrorCodeException() {
		super();
	}

	public ErrorCodeException(String message, ErrorCode errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCodeException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	@Keep
	public ErrorCodeException(Throwable cause, ErrorCode errorCode) {
		super(cause);
		this.errorCode = errorCode;
	}

	/**
	 * Appends the message, the local-auth flag, the error code and, when a cause exists, the
	 * cause, each after a label from NativeUtil.getString; returns the same builder for chaining.
	 */
	public StringBuilder appendDetails(StringBuilder sb) {
		sb.append(NativeUtil.getString(13934)).append(this.getLocalizedMessage());
		sb.append(NativeUtil.getString(13935)).append(this.isLocalAuthError());
		sb.append(NativeUtil.getString(13936)).append(errorCode);
		if (this.getCause() != null) {
			sb.append(NativeUtil.getString(13937)).append(this.getCause());
		}
		return sb;
	}

	/**
	 * Returns true for input-format errors, fingerprint and BiometricPrompt acquisition or
	 * failed-match results and serverErrorAuthenticationFailed, and false for everything else,
	 * including lockout and cancel; errorCode must be set, since switching on a null enum throws
	 * NullPointerException.
	 */
	public boolean isLocalAuthError() {
		switch (errorCode) {
			case clientErrorInvalidInputFormat:
			case clientErrorAndroidBiometricPromptAcquiredImagerDirty:
			case clientErrorAndroidBiometricPromptAcquiredPartial:
			case clientErrorAndroidBiometricPromptAcquiredInsufficient:
			case clientErrorAndroidBiometricPromptAcquiredTooFast:
			case clientErrorAndroidBiometricPromptAcquiredTooSlow:
			case clientErrorAndroidBiometricPromptAuthenticationFailed:
			case clientErrorAndroidBiometricPromptUnexpectedHelpCode:
			case clientErrorAndroidFingerprintAcquiredImagerDirty:
			case clientErrorAndroidFingerprintAcquiredInsufficient:
			case clientErrorAndroidFingerprintAcquiredPartial:
			case clientErrorAndroidFingerprintAcquiredTooFast:
			case clientErrorAndroidFingerprintAcquiredTooSlow:
			case clientErrorAndroidFingerprintAuthenticationFailed:
			case clientErrorAndroidFingerprintUnexpectedHelpcode:
			case serverErrorAuthenticationFailed:
				return true;
			default:
				return false;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName()).append('[');
		// Called virtually, so an override in a subclass changes the text between the brackets.
		this.appendDetails(sb);
		sb.append(']');
		return sb.toString();
	}
}
