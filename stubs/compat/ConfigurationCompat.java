package compat;

import android.content.res.Configuration;

/**
 * androidx.core's ConfigurationCompat under the name app/codec/InitTask uses (the real class is final):
 * getLocales hands on to the real one.
 */
public final class ConfigurationCompat {

    public static LocaleListCompat getLocales(Configuration configuration) {
        return new LocaleListCompat(androidx.core.os.ConfigurationCompat.getLocales(configuration));
    }
}
