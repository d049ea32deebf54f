package common;

/**
 * Stand-in for Play Core's internal logger under the name SessionRegistry (asset-pack copy in
 * app/oblanex) gives its tag: a tag and a level; nothing is logged through it.
 */
public final class LogTag {
    public final String tag;
    public final int level;

    public LogTag(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
