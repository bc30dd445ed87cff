/*
 * Adapts TLS sockets from the Conscrypt provider. It reports whether Conscrypt is available. For
 * Conscrypt sockets only, it turns on session tickets, sets the ALPN protocol list from the given
 * protocols and reads back the negotiated protocol.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketProvider {

  public static final ConscryptProviderFactory INSTANCE = new ConscryptProviderFactory();

  public ConscryptSocketAdapter() {
  }

  @Override
  public final boolean isSupported() {
    if (ConscryptAvailability.isAvailable) {
      return ConscryptAvailability.isAvailable;
    } else {
      return false;
    }
  }
  @Override
  public final boolean matchesSocket(final SSLSocket sslSocket) {
    return Conscrypt.isConscrypt(sslSocket);
  }
  @Override
  public final void configureSocket(
      final SSLSocket sslSocket,
      final String hostname,
      final List protocols
  ) {
    // A null protocol list is rejected here even when the socket is not a Conscrypt one and
    // nothing else would happen.
    Objects.requireNonNull(protocols);

    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true);
      SocketOptions sslParameters = SocketOptions.INSTANCE;
      Conscrypt.setApplicationProtocols(
          sslSocket,
          (String[]) ProfileInstallerHelper.toProtocolNames(protocols).toArray(new String[0])
      );
    }
  }
  @Override
  public final String selectProtocol(final SSLSocket sslSocket) {
    if (matchesSocket(sslSocket)) {
      // Gives the negotiated ALPN protocol; any other socket gets null.
      return Conscrypt.getApplicationProtocol(sslSocket);
    }
    return null;
  }
}
