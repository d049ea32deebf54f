package app.base;

import message.BaseMessage;

/**
 * The SDK's message base under the name app.session.SessionInfo uses.
 */
public class BaseModel extends BaseMessage {
    public BaseModel(int kind) {
        super(kind);
    }
}
