package app.encoders;

/**
 * Stand-in for ML Kit's (common) log event builder that InitTask's second flow fills, written from that
 * caller: the config it sets, and the two values it reads (an AppRecord, a SessionData).
 */
public final class SessionHolder {
    public Object config;
    public Object value;
    public Object session;
}
