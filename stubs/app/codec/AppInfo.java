package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/AppInfoEncoder encodes; the copy only casts to it. */
public final class AppInfo {
}
