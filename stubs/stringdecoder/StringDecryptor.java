package stringdecoder;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class StringDecryptor {
    public static String decrypt(int n) {
        return app.crash.NativeUtil.get(n);
    }}
