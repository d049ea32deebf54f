package app.oblanex;

/**
 * Play Core's asset-pack exception under the second name PackFileOpener and PackLocator give it:
 * AssetPackException, with its constructors.
 */
public class ExtractionException extends AssetPackException {
    /** The session the failure belongs to (the code passed in), or -1 for none: app/ipc/CallbackTask reads it. */
    public final int sessionId;

    public ExtractionException(String msg) {
        super(msg);
        this.sessionId = -1;
    }

    public ExtractionException(String msg, int errorCode) {
        super(msg, errorCode);
        this.sessionId = errorCode;
    }

    public ExtractionException(String msg, Exception e, int errorCode) {
        super(msg, e, errorCode);
        this.sessionId = errorCode;
    }
}
