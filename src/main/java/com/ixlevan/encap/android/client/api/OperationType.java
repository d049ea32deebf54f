/*
 * Lists the operation kinds, including combined authentication-plus-activation and
 * authentication-plus-deactivation variants.
 */
package com.ixlevan.encap.android.client.api;

public enum OperationType {
    ACTIVATION,
    AUTHENTICATION,
    SIGNING,
    AUTHENTICATION_AND_ACTIVATION,
    AUTHENTICATION_AND_DEACTIVATION
}
