package app.ipc;

/**
 * Cloud messaging's Rpc under the name app/ipc/BundleResultMapper uses; only its request counter
 * is read there.
 */
public final class RpcClient {
    public static int sequence;

    private RpcClient() {
    }
}
