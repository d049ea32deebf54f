package log;

import app.remote.LogTag;

/**
 * Stand-in for the ML Kit class whose logger app/codec/InitTask reads before it makes each locale's language
 * tag (R8 kept the read); written from that caller. The tag is this class's own name.
 */
public final class LogConstants {

    public static final LogTag DEFAULT_TAG = new LogTag("LogConstants", "");
}
