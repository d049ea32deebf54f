package androidx.recyclerview.widget;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.recyclerview.
 */
public final class p_2 {
    public static String a(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
