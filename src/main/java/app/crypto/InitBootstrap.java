/*
 * An interface whose static fields run setup code the first time the interface is initialized.
 * identifier keeps the last of four ObjectIdentifier values built in createIdentifier, and
 * initialized becomes true after one more identifier is built.
 */
package app.crypto;

public interface InitBootstrap {
    public static ObjectIdentifier identifier = createIdentifier();
    /**
     * Static field initializers run in declaration order, so createIdentifier finishes before
     * initialize.
     */
    public static boolean initialized = initialize();

    static ObjectIdentifier createIdentifier() {
        // The first identifiers are only constructed; the last one is kept.
        new ObjectIdentifier(StringDecoder.StringDecryptor.decrypt(10940));
        new ObjectIdentifier(StringDecoder.StringDecryptor.decrypt(10941));
        new ObjectIdentifier(StringDecoder.StringDecryptor.decrypt(10942));
        return new ObjectIdentifier(StringDecoder.StringDecryptor.decrypt(10943));
    }
    static boolean initialize() {
        new ObjectIdentifier(StringDecoder.StringDecryptor.decrypt(10944));

        return true;
    }
}
