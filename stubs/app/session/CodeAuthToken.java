package app.session;

import com.ixlevan.encap.android.client.api.AuthMethod;

/**
 * Stand-in for the security SDK's PIN input, written from PinAuthMethod: an entered code given as the input of a
 * DEVICE_PIN step.
 */
public class CodeAuthToken extends AuthToken implements AuthInput {
    public CodeAuthToken(String code) {
        super(code);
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
