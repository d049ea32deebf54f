/*
 * Exception for an authentication method that is not allowed, built with a default message from
 * NativeUtil.getString, a given message, or a message plus cause.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

import app.crash.NativeUtil;

public class AuthenticationMethodNotAllowedException extends ErrorCodeException {

	public AuthenticationMethodNotAllowedException(ErrorCode errorCode) {
		super(NativeUtil.getString(13445), errorCode);
	}

	@Keep
	public AuthenticationMethodNotAllowedException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}

	public AuthenticationMethodNotAllowedException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause, errorCode);
	}

}
