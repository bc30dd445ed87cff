/*
 * Decides once, when the class loads, whether the running JVM supports ALPN, and records the
 * answer in alpnSupported. configureProtocols writes the wanted protocol names into the socket's
 * SSLParameters. selectProtocol reads back the protocol the socket reports. The two methods share
 * no state of their own; they meet only through the socket.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class AlpnSupport extends TlsPlatform {
    /**
     * Set only by the static block below, so it holds the same value for the life of the class.
     */
    public static final boolean alpnSupported;

    static {
        Integer version;
        String property = System.getProperty("java.specification.version");
        boolean supported = false;
        // When the spec version parses to an integer, 9 or higher counts as supported; for example
        // "11" gives true and "8" gives false.
        if (property != null) {
            version = NumberParser.toIntOrNull(property);
        } else {
            version = null;
        }
        if (version != null) {
            if (version.intValue() >= 9) {
                supported = true;
            }
            alpnSupported = supported;
        } else {
            // When the property is missing or does not parse, the JVM counts as supported only if
            // SSLSocket has a public getApplicationProtocol method.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                supported = true;
            } catch (NoSuchMethodException unused) {
            }
            alpnSupported = supported;
        }
    }

    /**
     * hostname is not used. The call throws NullPointerException on a null list, and throws
     * ClassCastException on any element that is not a Protocol. The order of the list is kept, and
     * setSSLParameters must run last, because the parameters returned by getSSLParameters do not
     * affect the socket until they are set back.
     */
    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        protocols.getClass();
        SSLParameters sslParameters = socket.getSSLParameters();
        // HTTP/1.0 is never advertised.
        ArrayList supportedProtocols = new ArrayList();
        for (Object protocol : protocols) {
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                supportedProtocols.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionsUtil.collectionSizeOrDefault(supportedProtocols, 10));
        Iterator it = supportedProtocols.iterator();
        while (it.hasNext()) {
            names.add(((Protocol) it.next()).toString());
        }
        sslParameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
        socket.setSSLParameters(sslParameters);
    }

    /**
     * Returns null in three cases: the socket reports null, it reports an empty string, or it
     * throws UnsupportedOperationException. Any other exception propagates to the caller.
     */
    @Override
    public final String selectProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            if (!(applicationProtocol == null ? true : applicationProtocol.equals(""))) {
                return applicationProtocol;
            }
        } catch (UnsupportedOperationException unused) {
        }
        return null;
    }
}
