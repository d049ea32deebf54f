package session;

import com.ixlevan.encap.android.client.api.ProtocolMessage;

/**
 * Result of authenticate and activate: the server's response message (text = response kind,
 * data = response, for instance a token).
 */
public class Uploader extends ProtocolMessage {
}
