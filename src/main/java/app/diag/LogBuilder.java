package app.diag;

/**
 * Text helper; kind tells the call sites apart and changes nothing.
 */
public final class LogBuilder {
    public final int kind;

    public LogBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Upper-cases the first character: "acme" gives "Acme".
     */
    public final String toTitleCase(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
