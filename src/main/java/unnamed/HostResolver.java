/*
 * A stateless OkHttp Dns that forwards each lookup to Dns.SYSTEM, so one shared INSTANCE serves
 * every client. A name that cannot be resolved throws UnknownHostException.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** Looks host names up with the system's resolver. */
public final class HostResolver implements okhttp3.Dns {
    public static final HostResolver INSTANCE = new HostResolver();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return okhttp3.Dns.SYSTEM.lookup(hostname);
    }
}
