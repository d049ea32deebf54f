/*
 * Wraps another SSLSocketFactory so every socket it makes has a fixed list of protocols enabled.
 * The list is chosen once in the constructor by API level: two entries from API 29 and one below.
 * Each createSocket overload delegates and then passes the result through applyProtocols, while
 * cipher suite queries go straight to the wrapped factory.
 */
package app.crypto;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsProtocolSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegateFactory;
    public String[] enabledProtocols = null;

    public TlsProtocolSocketFactory(SSLSocketFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
        // On API 29 and above, a second decoded protocol name is enabled alongside the first.
        if (Build.VERSION.SDK_INT >= 29)
            this.enabledProtocols = new String[]{StringDecoder.StringDecryptor.decrypt(6062), StringDecoder.StringDecryptor.decrypt(6063)};
        else
            this.enabledProtocols = new String[]{StringDecoder.StringDecryptor.decrypt(6062)};
        String[] supportedCipherSuites = (String[]) new AsnEncoder(delegateFactory.getSupportedCipherSuites()).elements;
    }

    public final Socket applyProtocols(Socket socket) {
        // Sockets that are not SSLSockets are returned as they are, with no protocol change.
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(this.enabledProtocols);
        }
        return socket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.applyProtocols(this.delegateFactory.createSocket());
    }

    @Override
    public final Socket createSocket(String s, int n) throws IOException {
        return this.applyProtocols(this.delegateFactory.createSocket(s, n));
    }

    @Override
    public final Socket createSocket(String s, int n, InetAddress inetAddress, int n2) throws IOException {
        return this.applyProtocols(this.delegateFactory.createSocket(s, n, inetAddress, n2));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n) throws IOException {
        return this.applyProtocols(this.delegateFactory.createSocket(inetAddress, n));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n, InetAddress inetAddress2, int n2) throws IOException {
        return this.applyProtocols(this.delegateFactory.createSocket(inetAddress, n, inetAddress2, n2));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegateFactory.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String s, int n, boolean b) throws IOException {
        // This layered overload builds on an existing socket. The socket returned by the delegate,
        // not the one passed in, gets the protocols, and b tells the delegate whether closing it
        // also closes the underlying socket.
        return this.applyProtocols(this.delegateFactory.createSocket(socket, s, n, b));
    }
}
