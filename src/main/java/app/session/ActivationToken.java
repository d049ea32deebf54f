/*
 * Stands for a new code. Through CodeInput it reports only the device-PIN method and zero flags;
 * the code itself is read from the field.
 */
package app.session;

import com.ixlevan.encap.android.client.api.AuthMethod;

/**
 * A new code to register.
 */
public class ActivationToken implements CodeInput {
    public final String code;

    public ActivationToken(String code) {
        this.code = code;
    }

    @Override
    public CharSequence getValue() {
        return AuthMethod.DEVICE_PIN.toString();
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
