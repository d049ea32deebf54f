package com.ixlevan;

/**
 * Stand-in for the security SDK's labelled server key of a request, written from AuthSession (the result of
 * d2_2.f): the server key with the index of its primary or secondary label.
 */
public final class j2_2 {
    public final byte[] key;
    public final int index;

    public j2_2(byte[] key, int index) {
        this.key = key;
        this.index = index;
    }
}
