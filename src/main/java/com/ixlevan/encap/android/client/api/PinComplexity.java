/*
 * Lists the character-class rules that a PIN can be held to.
 */
package com.ixlevan.encap.android.client.api;

public enum PinComplexity {
    ANY, NUMERIC, ALPHA, ALPHA_NUMERIC
}
