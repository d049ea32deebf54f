package app.crash;

/** Another name of the numbered string table: forwards to the stand-in app.crash.NativeUtil. */
public final class StringDecoder {
    public static String decode(int n) {
        return app.crash.NativeUtil.get(n);
    }
    public static final class NativeUtil {
        public static String getString(int n) {
            return app.crash.NativeUtil.get(n);
        }

        public static String decode(int n) {
            return app.crash.NativeUtil.get(n);
        }

        public static String load(int n) {
            return app.crash.NativeUtil.get(n);
        }

        public static void register(Class<?> owner, int n) {
        }

        public static void registerClass(Class<?> owner, int n) {
        }
    }
}
