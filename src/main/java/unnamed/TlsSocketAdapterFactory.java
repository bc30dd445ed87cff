/*
 * Tests whether a socket comes from the Gms Conscrypt provider and builds its adapter, which may
 * throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/** Makes the TLS adapter for a socket of Play services' Conscrypt provider. */
public interface TlsSocketAdapterFactory {
    boolean isGmsConscrypt(SSLSocket sSLSocket);

    TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
