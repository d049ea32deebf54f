/*
 * Authentication-failure exception that also carries a public remaining count, which toString adds
 * after the base details inside the brackets.
 */
package com.ixlevan.encap.android.client.api.exception;

import androidx.annotation.Keep;

import app.crash.NativeUtil;

public class AuthenticationFailedException extends ErrorCodeException {

	public int remaining;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName()).append('[');
		super.appendDetails(sb);
		sb.append(NativeUtil.getString(11334)).append(remaining);
		sb.append(']');
		return sb.toString();
	}

	@Keep
	public AuthenticationFailedException(String message, ErrorCode errorCode) {
		super(message, null, errorCode);
	}

	@Override
	public StringBuilder appendDetails(StringBuilder sb) {
		sb.append(NativeUtil.getString(11333)).append(remaining);
		return sb;
	}

}
