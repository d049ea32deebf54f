package com.ixlevan.encap.android.client.api;

/**
 * The security SDK's AuthMethod enum under its R8 name, as the copies in app/crypto write it (they switch on its
 * constants, so it has to be an enum itself). Each constant stands for the AuthMethod of the same name; k and
 * toString hand on to AuthMethod's parse and toString.
 */
public enum c_2 {
    DEVICE,
    DEVICE_PIN,
    DEVICE_TOUCH_ID,
    DEVICE_SAMSUNG_FINGERPRINT,
    SERVER_OTP,
    DEVICE_ANDROID_FINGERPRINT,
    DEVICE_STRONG_TOUCH_ID,
    TOTP,
    DEVICE_NO_INTERACTION,
    DEVICE_IOS_FACE_ID,
    DEVICE_ANDROID_BIOMETRIC_PROMPT,
    OFFLINE_DEVICE,
    OFFLINE_PIN,
    OFFLINE_TOUCH_ID,
    OFFLINE_STRONG_TOUCH_ID,
    OFFLINE_ANDROID_BIOMETRIC_PROMPT,
    OFFLINE_ANDROID_FINGERPRINT,
    OFFLINE_IOS_FACE_ID;

    /** AuthMethod.parse: the method of a factor list such as "DEVICE:PIN". */
    public static c_2 k(String str) {
        return valueOf(AuthMethod.parse(str).name());
    }

    @Override
    public String toString() {
        return AuthMethod.valueOf(name()).toString();
    }
}
