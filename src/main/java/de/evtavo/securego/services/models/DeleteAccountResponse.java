/*
 * Mutable holder for a delete-account reply: a deletion flag, an error code and a message. The
 * constructor and every setter check for null with Kotlin intrinsics and throw on null, so no
 * field ever holds null.
 */
package de.evtavo.securego.services.models;

import de.evtavo.securego.services.ApiError;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountResponse {
	private ApiError.ErrorCode code;
	private String message;
	/**
	 * The flag is kept as a String, and isDeleted() returns it unparsed.
	 */
	private String isDeleted;
	
	public DeleteAccountResponse(String isDeleted, ApiError.ErrorCode code, String message) {
		Intrinsics.checkNotNullParameter(isDeleted, NativeUtil.get(8075));
		Intrinsics.checkNotNullParameter(code, NativeUtil.get(8076));
		Intrinsics.checkNotNullParameter(message, NativeUtil.get(8077));
		this.isDeleted = isDeleted;
		this.code = code;
		this.message = message;
	}
	
	public final ApiError.ErrorCode getCode() {
		return code;
	}
	
	public final String getMessage() {
		return message;
	}
	
	public final String isDeleted() {
		return isDeleted;
	}
	
	/**
	 * Each setter throws on null before assigning, so a failed call leaves the old value in place.
	 */
	public final void setCode(ApiError.ErrorCode errorCode) {
		Intrinsics.checkNotNullParameter(errorCode, NativeUtil.get(8078));
		code = errorCode;
	}
	
	public final void setDeleted(String str) {
		Intrinsics.checkNotNullParameter(str, NativeUtil.get(8079));
		isDeleted = str;
	}
	
	public final void setMessage(String str) {
		Intrinsics.checkNotNullParameter(str, NativeUtil.get(8080));
		message = str;
	}
}
