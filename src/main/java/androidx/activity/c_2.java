package androidx.activity;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.activity.
 */
public final class c_2 {
    public static StringBuilder a(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }
}
