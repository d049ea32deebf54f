package message;

import java.io.Serializable;

/**
 * Base of the SDK's serializable messages; kind tells the message family apart.
 */
public class BaseMessage implements Serializable {
    public final int kind;

    public BaseMessage(int kind) {
        this.kind = kind;
    }
}
