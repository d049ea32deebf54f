package app.oblanex;

/**
 * Play Core's asset-pack exception under the second name SessionRegistry gives it:
 * AssetPackException, with its constructors.
 */
public class SessionException extends AssetPackException {
    public SessionException(String msg) {
        super(msg);
    }

    public SessionException(String msg, int errorCode) {
        super(msg, errorCode);
    }

    public SessionException(String msg, Exception e, int errorCode) {
        super(msg, e, errorCode);
    }
}
