package androidx.fragment.app;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.fragment.
 */
public final class m_2 {
    public static String a(String a, Object b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
