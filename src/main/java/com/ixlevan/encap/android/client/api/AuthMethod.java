/*
 * Maps each authentication method to an ordered list of AuthFactor values and converts methods to
 * and from colon-separated factor strings. parse splits a string and resolves each part by its
 * exact enum name. It then returns the first method whose list matches in the same order. toString
 * writes the same form, so its output parses back to the method.
 */
package com.ixlevan.encap.android.client.api;

import java.util.ArrayList;
import java.util.List;

public enum AuthMethod {
    DEVICE(AuthFactor.DEVICE),
    DEVICE_PIN(AuthFactor.DEVICE, AuthFactor.PIN),
    DEVICE_TOUCH_ID(AuthFactor.DEVICE, AuthFactor.TOUCH_ID),
    @Deprecated
    DEVICE_SAMSUNG_FINGERPRINT(AuthFactor.DEVICE, AuthFactor.SAMSUNG_FINGERPRINT),
    @Deprecated
    SERVER_OTP(AuthFactor.SERVER_OTP),
    DEVICE_ANDROID_FINGERPRINT(AuthFactor.DEVICE, AuthFactor.ANDROID_FINGERPRINT),
    DEVICE_STRONG_TOUCH_ID(AuthFactor.DEVICE, AuthFactor.STRONG_TOUCH_ID),
    @Deprecated
    TOTP(AuthFactor.DEVICE, AuthFactor.TOTP),
    DEVICE_NO_INTERACTION(AuthFactor.DEVICE_NO_INTERACTION),
    DEVICE_IOS_FACE_ID(AuthFactor.DEVICE, AuthFactor.IOS_FACE_ID),
    DEVICE_ANDROID_BIOMETRIC_PROMPT(AuthFactor.DEVICE, AuthFactor.ANDROID_BIOMETRIC_PROMPT),
    OFFLINE_DEVICE(AuthFactor.OFFLINE),
    OFFLINE_PIN(AuthFactor.OFFLINE, AuthFactor.PIN),
    OFFLINE_TOUCH_ID(AuthFactor.OFFLINE, AuthFactor.TOUCH_ID),
    OFFLINE_STRONG_TOUCH_ID(AuthFactor.OFFLINE, AuthFactor.STRONG_TOUCH_ID),
    OFFLINE_ANDROID_BIOMETRIC_PROMPT(AuthFactor.OFFLINE, AuthFactor.ANDROID_BIOMETRIC_PROMPT),
    OFFLINE_ANDROID_FINGERPRINT(AuthFactor.OFFLINE, AuthFactor.ANDROID_FINGERPRINT),
    OFFLINE_IOS_FACE_ID(AuthFactor.OFFLINE, AuthFactor.IOS_FACE_ID);

    /**
     * Filled once by the constructor. Order matters because parse compares whole lists with
     * equals.
     */
    public final List<AuthFactor> authFactors = new ArrayList<>();

    AuthMethod(AuthFactor... authFactors) {
        for (AuthFactor authFactor : authFactors) {
            this.authFactors.add(authFactor);
        }
    }

    /**
     * Example: "DEVICE : PIN" splits into "DEVICE " and " PIN", trims to DEVICE and PIN, and
     * returns DEVICE_PIN. "PIN:DEVICE" matches no list, so it throws.
     */
    public static AuthMethod parse(String str) {
        // An unknown factor name makes valueOf throw IllegalArgumentException before any method is
        // compared.
        String[] factors = str.split(":");
        ArrayList<AuthFactor> authFactors = new ArrayList<>();
        for (String factor : factors) {
            authFactors.add(AuthFactor.valueOf(factor.trim()));
        }

        for (AuthMethod method : AuthMethod.values()) {
            if (method.authFactors.equals(authFactors)) {
                return method;
            }
        }
        throw new IllegalArgumentException("Auth method does not exist for auth factors: " + authFactors);
    }

    /**
     * Entries that fail to parse are dropped silently, so the result can be shorter than the
     * input. It keeps input order and any duplicates.
     */
    public static List<AuthMethod> parseList(List<String> strs) {
        List<AuthMethod> ret = new ArrayList<>();
        for (String str : strs) {
            try {
                ret.add(parse(str));
            }
            catch (IllegalArgumentException e) {
                continue;
            }
        }
        return ret;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (authFactors.size() > 0) {
            for (AuthFactor authFactor : authFactors) {
                // Puts a colon only between names, as in DEVICE:TOUCH_ID, with no leading or
                // trailing separator.
                if (sb.length() > 0) {
                    sb.append(":");
                }
                sb.append(authFactor.name());
            }
        }
        else {
            sb.append(name());
        }
        return sb.toString();
    }
}
