package strings;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class StringTable {
    public static String get(int n) {
        return app.crash.NativeUtil.get(n);
    }
    public static String lookup(int n) {
        return app.crash.NativeUtil.get(n);
    }}
