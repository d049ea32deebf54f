package logging;

/** Stand-in for Play Core's tagged logger, which the review copy creates with a tag and a level; it writes nothing. */
public final class TagLogger {

    public final String tag;
    public final int level;

    public TagLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
