/*
 * Storage failure exception; constructors without an ErrorCode default to clientErrorStorage,
 * while the @Keep ones accept any code and use a NativeUtil string when no message is given.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

import app.crash.NativeUtil;

public class PersistentStorageException extends ErrorCodeException {

	public PersistentStorageException(String message) {
		super(message, ErrorCode.clientErrorStorage);
	}

	public PersistentStorageException(Throwable cause) {
		super(NativeUtil.getString(3575), cause, ErrorCode.clientErrorStorage);
	}

	public PersistentStorageException(String message, Throwable cause) {
		super(message, cause, ErrorCode.clientErrorStorage);
	}

	@Keep
	public PersistentStorageException(ErrorCode errorCode) {
		super(NativeUtil.getString(3574), errorCode);
	}

	@Keep
	public PersistentStorageException(String message, ErrorCode errorCode) {
		super(message, errorCode);
	}

}
