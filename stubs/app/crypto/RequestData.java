package app.crypto;

import java.util.List;

/**
 * Stand-in for ML Kit's system-info log message that app/codec/InitTask fills before it delivers an event,
 * written from that caller. kind is the number InitTask passes (1 in the vision logger's flow, 2 in the
 * common logger's).
 */
public final class RequestData {
    public final int kind;
    public String appId;
    public String appName;
    public List<?> localeList;
    public Boolean enabled;
    public String imageUrl;
    public String key;
    public String source;
    public Integer priority;

    public RequestData(int kind) {
        this.kind = kind;
    }
}
