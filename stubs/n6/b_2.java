package n6;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * firebase-encoders' EncoderConfig (the encoder builder a Configurator fills) under the name
 * app/encoders/EncoderConfig uses, with its registerEncoder under the minified name a. The copy's
 * generated encoders are raw ObjectEncoders in the original, and a few are paired with a class
 * other than the one their renamed type parameter names, so a takes any ObjectEncoder.
 */
public interface b_2<T extends EncoderConfig<T>> extends EncoderConfig<T> {

    @SuppressWarnings("unchecked")
    default <U> T a(Class<U> type, ObjectEncoder<?> encoder) {
        return registerEncoder(type, (ObjectEncoder<? super U>) encoder);
    }

    /** The given builder itself when it is a b_2, else a b_2 that registers into it. */
    static b_2<?> of(EncoderConfig<?> config) {
        return config instanceof b_2 ? (b_2<?>) config : new Forwarding(config);
    }

    /** A b_2 over a real encoder builder: each registration goes on to that builder. */
    final class Forwarding implements b_2<Forwarding> {
        private final EncoderConfig<?> target;

        Forwarding(EncoderConfig<?> target) {
            this.target = target;
        }

        @Override
        public <U> Forwarding registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
            target.registerEncoder(type, encoder);
            return this;
        }

        @Override
        public <U> Forwarding registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
            target.registerEncoder(type, encoder);
            return this;
        }
    }
}
