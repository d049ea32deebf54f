/*
 * Shifts dates by an offset that depends on the default locale. For each locale, the offset is
 * found once by parsing a fixed decoded date string with a decoded pattern, then cached in
 * offsetCache and subtracted from later dates. A parsed time of zero stores the offsetMillis
 * sentinel instead, and dates then pass through unchanged.
 */
package app.crypto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class LocaleDateAdjuster
{
    /**
     * Maps each Locale to its Long offset in milliseconds. All access goes through a lock on this
     * map.
     */
    public static final HashMap offsetCache = new HashMap();
    // Sentinel stored when no offset applies.
    public static Long offsetMillis = 0L;

    // Looks up a matching available locale; the result is not kept.
    static
    {
        String language = Locale.getDefault().getLanguage();
        String preferredLanguage = StringDecoder.StringDecryptor.decrypt(6015);
        selectLocale:
        {
            if (!preferredLanguage.equalsIgnoreCase(language)) {
                Locale[] availableLocales = Locale.getAvailableLocales();
                for (int i = 0; i != availableLocales.length; i++) {
                    if (preferredLanguage.equalsIgnoreCase(availableLocales[i].getLanguage())) {
                        break selectLocale;
                    }
                }
            }
            Locale.getDefault();
        }
    }

    public static Date removeLocaleOffset(Date date) throws ParseException
    {
        Locale locale = Locale.getDefault();
        if (locale != null) {
            Long localOffset = 0L;
            // Lookup, parse and insert happen under one lock, so each locale's offset is computed
            // and stored once.
            synchronized (offsetCache) {
                localOffset = (Long) offsetCache.get(locale);
                if (localOffset == null) {
                    long oldOffset = 0L;
                    SimpleDateFormat df = new SimpleDateFormat(StringDecoder.StringDecryptor.decrypt(6016));
                    Date test = df.parse(StringDecoder.StringDecryptor.decrypt(6017));
                    oldOffset = test.getTime();
                    localOffset = oldOffset == 0L ? offsetMillis : oldOffset;
                    offsetCache.put(locale, localOffset);
                }
                // For example, a parsed time of 3600000 is stored as the offset, and a date at
                // 7200000 ms comes back as 3600000 ms.
                return (localOffset == offsetMillis ? date : new Date(date.getTime() - localOffset));
            }
        } else {
            return date;
        }
    }

}
