package util;

/**
 * Stand-in for an R8 string-builder outline of Play Core (asset-pack copy in app/oblanex): appends
 * three parts and returns the text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
