package app.strings;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class StringPool {
    public static String lookup(int n) {
        return app.crash.NativeUtil.get(n);
    }}
