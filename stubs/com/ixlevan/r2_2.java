package com.ixlevan;

/**
 * Stand-in for the security SDK's secret info of a request, written from AuthSession (the result of d2_2.g): the
 * secret data the server sent at the start of the session and its parameters.
 */
public final class r2_2 {
    public final byte[] data;
    public final String params;

    public r2_2(byte[] data, String params) {
        this.data = data;
        this.params = params;
    }
}
