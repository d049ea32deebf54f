/*
 * Accepts a number only if CardVersion.fromNumber maps it to a nonzero value. One shared instance
 * is placed in CardInfo's schema.
 */
package proto.settings;

import barcode.detector.NumberVerifier;

public final class PresenceVerifier implements NumberVerifier {
    public static final NumberVerifier INSTANCE = new PresenceVerifier();

    @Override
    public final boolean accepts(int number) {
        return CardVersion.fromNumber(number) != 0;
    }
}
