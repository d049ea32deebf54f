package app.oblanex;

/**
 * Play Core's "merge slice" task under the name PackLocator builds it by: ExtractRequest.
 */
public class LoadRequest extends ExtractRequest {
    public LoadRequest(int sessionId, String packName, int version, long timestamp, String fileName) {
        super(sessionId, packName, version, timestamp, fileName);
    }
}
