package core;

/**
 * Stand-in for the security SDK's controller backend, written from the controller callbacks in com/ixlevan: it
 * sends the finishing request of a flow, naming the auth method used (null for none).
 */
public interface BackendClient {
    void send(String authMethod);
}
