package androidx.activity;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.activity.
 */
public final class b_2 {
    public static String a(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
