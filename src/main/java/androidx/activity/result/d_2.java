package androidx.activity.result;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.activity.
 */
public final class d_2 {
    public static StringBuilder a(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}
