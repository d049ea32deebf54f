/*
 * Exception for a wrong state, built from a message and code and optionally a cause; no ErrorCode
 * constant maps to it.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

public class StateException extends ErrorCodeException {

	@Keep
	public StateException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}

	public StateException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause, errorCode);
	}

}
