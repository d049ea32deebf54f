/*
 * Collects only the non-null strings longer than five characters, so "abcdef" is kept and "abcde"
 * is dropped.
 */
package app.diag;

import java.util.HashSet;

public class LongStringSet extends HashSet<String> {

    public LongStringSet(String[] strArr) {
        for (String str : strArr) {
            if (str != null && str.length() > 5) {
                add(str);
            }
        }
    }
}
