package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** The TLS features of the platform that a secure connection is set up with. */
public abstract class TlsPlatform {
    /** Advertises the given protocols (ALPN) on the socket before its handshake. */
    public abstract void configureProtocols(SSLSocket socket, String hostname, List protocols);

    /** The protocol that the handshake settled on, or null. */
    public abstract String selectProtocol(SSLSocket socket);
}
