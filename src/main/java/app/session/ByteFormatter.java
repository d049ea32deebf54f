package app.session;

import java.io.Serializable;

/**
 * Formatting options held by SessionInfo; compared by identity.
 */
public class ByteFormatter implements Serializable {
}
