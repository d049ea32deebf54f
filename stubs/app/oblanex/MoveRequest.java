package app.oblanex;

/**
 * Play asset delivery's "finish pack" task as app/oblanex/PackFinalizer reads it (packName,
 * appVersion, timestamp, versionTag, sessionId), made from the PackRequest PackLocator builds
 * (tag the session id, value the pack name, fileName the version tag).
 */
public final class MoveRequest {
    public final int sessionId;
    public final String packName;
    public final int appVersion;
    public final long timestamp;
    public final String versionTag;

    public MoveRequest(PackRequest request) {
        this.sessionId = request.tag;
        this.packName = request.value;
        this.appVersion = request.version;
        this.timestamp = request.timestamp;
        this.versionTag = request.fileName;
    }
}
