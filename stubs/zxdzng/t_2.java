package zxdzng;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class t_2 {
    public static String a(int n) {
        return app.crash.NativeUtil.get(n);
    }}
