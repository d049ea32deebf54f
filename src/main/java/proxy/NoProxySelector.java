/*
 * Answers every proxy query with a direct connection, through one shared instance.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import app.crash.NativeUtil;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException(NativeUtil.get(10731).toString());
        }
        // A single-element list holding Proxy.NO_PROXY, so callers connect directly.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    /**
     * Nothing is recorded, since no proxy was ever offered.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    public NoProxySelector() {
    }
}
