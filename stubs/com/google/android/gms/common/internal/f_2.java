package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import collection.SimpleMap;
import de.evtavo.securego.wl.R;

/**
 * play-services-base's ConnectionErrorMessages (internal.zac) under the minified letters AvailabilityHelper calls:
 * a the error title, b the error message, c the services' app name (each handed on to the real one); e a string
 * resource looked up by name and d one formatted with an argument (private in the real class), both read from the
 * app's resources (which carry play-services-base's strings) and cached by name in the map a.
 */
public final class f_2 {
    public static final SimpleMap<String, String> a = new SimpleMap<>();

    private f_2() {
    }

    /** getErrorTitle. */
    public static String a(Context context, int code) {
        return zac.zaf(context, code);
    }

    /** getErrorMessage. */
    public static String b(Context context, int code) {
        return zac.zac(context, code);
    }

    /** getAppName. */
    public static String c(Context context) {
        return zac.zaa(context);
    }

    /** The string resource named name, formatted with arg; the unknown-issue text when there is none. */
    public static String d(Context context, String name, String arg) {
        Resources resources = context.getResources();
        String format = e(context, name);
        if (format == null) {
            format = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        return String.format(Locale.getDefault(), format, arg);
    }

    /** The string resource named name, or null when there is none or it is empty. */
    public static String e(Context context, String name) {
        synchronized (a) {
            String cached = a.get(name);
            if (cached != null) {
                return cached;
            }
            Resources resources = context.getResources();
            int id = resources.getIdentifier(name, "string", context.getPackageName());
            if (id == 0) {
                return null;
            }
            String value = resources.getString(id);
            if (value.isEmpty()) {
                return null;
            }
            a.put(name, value);
            return value;
        }
    }
}
