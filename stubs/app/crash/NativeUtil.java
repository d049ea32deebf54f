package app.crash;

/**
 * Stand-in for the app's native numbered string table (a native library in the original).
 * Every lookup returns the number's decimal digits and decodes nothing; the class-init hooks
 * do nothing. The code's other names for this table (StringDecoder, StringTable, t_2 ...) are
 * pointed here.
 */
public final class NativeUtil {
    private NativeUtil() {
    }

    public static String a(int n) {
        return String.valueOf(n);
    }

    public static String decode(int n) {
        return String.valueOf(n);
    }

    public static String get(int n) {
        return String.valueOf(n);
    }

    public static String getString(int n) {
        return String.valueOf(n);
    }

    public static String lookup(int n) {
        return String.valueOf(n);
    }

    public static void a(Class<?> owner, int n) {
    }

    public static void init(Class<?> owner, int n) {
    }

    public static void register(Class<?> owner, int n) {
    }
}
