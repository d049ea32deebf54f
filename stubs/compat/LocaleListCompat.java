package compat;

import java.util.Locale;

/**
 * androidx.core's LocaleListCompat under the name app/codec/InitTask uses (the real class is final): list is
 * the real LocaleListCompat, get reads it.
 */
public final class LocaleListCompat {

    public final androidx.core.os.LocaleListCompat list;

    public LocaleListCompat(androidx.core.os.LocaleListCompat list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
