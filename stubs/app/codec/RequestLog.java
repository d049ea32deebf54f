package app.codec;

/**
 * Stand-in for the ML Kit log-event message that app/codec/RequestLogEncoder encodes; the copy only casts to it.
 */
public final class RequestLog {
}
