/*
 * Looks up a string by key through a class and a static method whose names are set when the class
 * loads. lookup passes the key and null as the method's two String arguments and returns its
 * result. A reflection failure, such as a missing class or method, gives null.
 */
package app.crypto;

import stringdecoder.StringDecryptor;

public final class ReflectiveLookup {
    public static final String LOOKUP_CLASS;
    public static final String LOOKUP_METHOD;
    public static ReflectiveLookup INSTANCE = new ReflectiveLookup();

    static {
        AccountUtils util = RandomUtil.randomizer;
        LOOKUP_METHOD = util.wrap(StringDecryptor.decrypt(13357)).toString();
        LOOKUP_CLASS = util.wrap("").toString();
    }

    public static String lookup(String key) {
        try {
            Class cls = Class.forName(LOOKUP_CLASS);
            return (String) cls.getMethod(LOOKUP_METHOD, new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, null});
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
