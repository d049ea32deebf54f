/*
 * Exception type for many server codes; the message-only constructor defaults the code to
 * serverErrorUnexpected, and the others take any code and an optional cause.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

public class UnexpectedException extends ErrorCodeException {

	public UnexpectedException(String message) {
		super(message, ErrorCode.serverErrorUnexpected);
	}

	@Keep
	public UnexpectedException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}

	public UnexpectedException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause, errorCode);
	}

}
