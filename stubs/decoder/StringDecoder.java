package decoder;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class StringDecoder {
    public static String decode(int n) {
        return app.crash.NativeUtil.get(n);
    }}
