package app.crypto;

/**
 * Stand-in for the security SDK's event that ends an authentication with the server's answer, written from
 * AuthSession, which posts it to the controller: the operation and the answer.
 */
public class MoveRequest implements UiEvent, CryptoOperation {
    public final AuthSession session;
    public final JsonResponse response;

    public MoveRequest(AuthSession session, JsonResponse response) {
        this.session = session;
        this.response = response;
    }
}
