/*
 * Exception for the server lock codes 224 and 226, created with no cause.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

public class LockedException extends ErrorCodeException {

	@Keep
	public LockedException(String message, ErrorCode errorCode) {
		super(message, null, errorCode);
	}

}
