/*
 * Exception for serverErrorClientRequestTimeOutOfSync, built from a message and an error code.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

public class TimeException extends ErrorCodeException {

	@Keep
	public TimeException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}

}
