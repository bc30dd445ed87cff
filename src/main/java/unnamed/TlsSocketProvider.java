/*
 * Contract for a TLS socket helper: whether it is supported, whether it handles a given socket,
 * and how it configures that socket and reads the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketProvider {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
