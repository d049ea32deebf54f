package common;

/**
 * Play Core's local-testing exception under the name app/oblanex/SplitFileManager throws:
 * StateException.
 */
public class PackException extends StateException {
    public PackException(String message) {
        super(message);
    }

    public PackException(String message, Throwable cause) {
        super(message, cause);
    }
}
