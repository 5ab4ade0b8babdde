/*
 * Wraps the platform's TLS socket factory so every socket it creates has TLSv1.1 and TLSv1.2 as
 * its enabled protocols. The constructor builds an SSLContext from the system default trust store
 * and keeps that context's factory as the delegate. Each createSocket overload forwards to the
 * delegate and then passes the result through enableTls. Cipher-suite queries go straight to the
 * delegate.
 */
package com.tornevo.core.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final TrustManager[] trustManagers;

    public TlsSocketFactory()
            throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        // Retrieve the default trust manager using the default factory. We
        // need a trust manager that we can pass to our SSLContext.
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init ((KeyStore) null);
        trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is required; any other result fails construction with an
        // IllegalStateException listing what was found.
        if (trustManagers.length != 1 ||
                !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" +
                    Arrays.toString(trustManagers));
        }

        // Create the SSLContext and use it to build our delegate SSLSocketFactory.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // With no key managers and a default SecureRandom, the context verifies servers but
        // presents no client certificate.
        sslContext.init (null, trustManagers, null);
        delegate = sslContext.getSocketFactory ();
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols set before connect, so the later handshake
        // uses them.
        Socket socket = delegate.createSocket();
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        Socket socket = delegate.createSocket(host, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the TLS socket
        // also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        enableTls(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not filtered, so the delegate's lists are returned as they are.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Setting enabled protocols replaces the socket's list, so only these two versions are
     * offered, while non-TLS sockets pass through unchanged. setEnabledProtocols throws
     * IllegalArgumentException if the platform does not support either name.
     */
    public static void enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
    }
}
