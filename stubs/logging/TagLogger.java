package logging;

/** Stand-in for Play Core's tagged logger, which the review copy creates with a tag and a level; it writes nothing. */
public final class TagLogger {

    public final String tag;
    public final int level;

    public TagLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    /** Formats the message and writes it with the throwable at error level (app/oblanex/ServiceConnectionTask). */
    public void logError(Throwable t, String format, Object... args) {
        String text = args == null || args.length == 0 ? format : String.format(java.util.Locale.US, format, args);
        android.util.Log.e(tag, String.valueOf(text), t);
    }
}
