/*
 * Filename filter that accepts names beginning with the stored prefix plus a fixed decoded
 * separator and ending in a fixed decoded suffix; the directory argument is ignored, and a null
 * prefix becomes the text "null".
 */
package app.oblanex;

import strings.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

public final class CachedFileFilter implements FilenameFilter {
    public final String prefix;

    public CachedFileFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(String.valueOf(this.prefix).concat(StringDecoder.decode(830))) &&
                str.endsWith(StringDecoder.decode(831));
    }
}
