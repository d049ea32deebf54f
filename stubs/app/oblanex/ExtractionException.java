package app.oblanex;

/**
 * Play Core's asset-pack exception under the second name PackFileOpener and PackLocator give it:
 * AssetPackException, with its constructors.
 */
public class ExtractionException extends AssetPackException {
    public ExtractionException(String msg) {
        super(msg);
    }

    public ExtractionException(String msg, int errorCode) {
        super(msg, errorCode);
    }

    public ExtractionException(String msg, Exception e, int errorCode) {
        super(msg, e, errorCode);
    }
}
