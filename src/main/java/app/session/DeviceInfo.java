package app.session;

import java.io.Serializable;

/**
 * Device details held by SessionInfo; compared by identity.
 */
public class DeviceInfo implements Serializable {
}
