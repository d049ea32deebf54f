package n6;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * firebase-encoders' Configurator under the name app/encoders/EncoderConfig implements: the copy
 * overrides a(b_2) (configure under its minified name); a real encoder builder handed to
 * configure(...) (JsonDataEncoderBuilder.configureWith, for one) is wrapped into a b_2 first.
 */
public interface a_2 extends Configurator {
    void a(b_2<?> configBuilder);

    @Override
    default void configure(EncoderConfig<?> config) {
        a(b_2.of(config));
    }
}
