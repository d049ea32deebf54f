package app.session;

import com.ixlevan.encap.android.client.api.ProtocolMessage;

/**
 * Result of cancelSession: the pre-context of the pending operation (data = payload bytes, text =
 * payload type).
 */
public class TrimTask {
    public ProtocolMessage preContext;
}
