package androidx.appcompat.widget;

/**
 * R8 outline of the app's code that sits in this package; no part of androidx.appcompat.
 */
public final class d_2 {
    public static int a(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
