package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Account, written from
 * that call: a singleton encoder; Account has no fields, so it writes none.
 */
public final class AccountEncoder implements ObjectEncoder<Account> {
    public static final AccountEncoder INSTANCE = new AccountEncoder();

    @Override
    public void encode(Account value, FieldWriter context) {
        // Account carries no fields, so nothing is written.
    }
}
