package app.codec;

import app.crypto.EncodeSettings;

/**
 * Stand-in for ML Kit's log-event encoding options, written from app/crypto/Asn1InputStream: the settings'
 * values fixed when the event is encoded, set on the event (PrefsHolder.options) and written with it.
 */
public final class EncodingOptions {
    public final boolean textFormat;
    public final Boolean lenient;

    public EncodingOptions(EncodeSettings settings) {
        this.textFormat = settings.textFormat;
        this.lenient = settings.lenient;
    }
}
