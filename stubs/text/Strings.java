package text;

/**
 * The same R8 outline as Messages.concat under the name MapEntrySet calls: the text and then the number.
 */
public final class Strings {

    public static String format(int capacity, String text, int value) {
        return Messages.concat(capacity, text, value);
    }
}
