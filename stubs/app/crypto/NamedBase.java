package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the security SDK's request base, written from its subclass SettingsRequest: the request's id,
 * text, app and detail, and the parameter map that subclasses add their entries to.
 */
public class NamedBase {
    /** The JSON name of an answer's account id (JsonPayload.JsonParser.encodingKey). */
    public static final String defaultName = "id";

    public final String id;
    public final CharSequence text;
    public final String app;
    public final CharSequence detail;
    public final Map<String, String> map = new HashMap<>();

    public NamedBase(String id, CharSequence text, String app, CharSequence detail) {
        this.id = id;
        this.text = text;
        this.app = app;
        this.detail = detail;
    }
}
