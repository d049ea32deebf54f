package app.codec;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Stand-in for ML Kit's generated encoder configurator, written from app/crypto/Asn1InputStream: a real
 * firebase-encoders Configurator that registers the encoders of the log-event messages (the message, its event
 * and the event's options) with a JSON or protobuf encoder builder.
 */
public final class EncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new EncoderConfig();

    private EncoderConfig() {
    }

    @Override
    public void configure(com.google.firebase.encoders.config.EncoderConfig<?> config) {
        CodecRegistry.init();
        ObjectEncoder<PrefsMessage> messageEncoder = (message, context) -> context.add(CodecRegistry.EVENT, message.event);
        ObjectEncoder<PrefsHolder> eventEncoder = (event, context) -> context.add(CodecRegistry.OPTIONS, event.options);
        ObjectEncoder<EncodingOptions> optionsEncoder = (options, context) -> context
                .add(CodecRegistry.TEXT_FORMAT, options.textFormat)
                .add(CodecRegistry.LENIENT, options.lenient);
        config.registerEncoder(PrefsMessage.class, messageEncoder);
        config.registerEncoder(PrefsHolder.class, eventEncoder);
        config.registerEncoder(EncodingOptions.class, optionsEncoder);
    }
}
