package x;

/**
 * R8 outline of the app's code that sits in this package.
 */
public final class j_2 {
    public static String a(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
