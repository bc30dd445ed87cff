/*
 * Socket platform backed by the OpenJSSE security provider. It builds TLSv1.3 contexts and the
 * default X.509 trust manager from that provider, and leaves application protocols unset. The
 * static openJsseAvailable flag records whether the OpenJSSE class can be found through
 * ChannelLookup's class loader. Creating an instance builds an OpenJSSE provider directly, so that
 * class must be present at that point.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseSslProvider extends SocketPlatform {
    public static final boolean openJsseAvailable;

    // Instantiated without reflection
    public final Provider provider = new OpenJSSE();

    @Override
    public void setApplicationProtocols(SSLSocket socket, String host/* unused */,
                                        List protocols/* unused */) {
        // Application protocols are not configured with this provider
    }

    @Override
    public String getApplicationProtocol(SSLSocket socket/* unused */) {
        // Application protocols are not configured with this provider
        return null;
    }

    @Override
    public SSLContext createContext() throws NoSuchAlgorithmException {
        // The context is requested from this provider only; NoSuchAlgorithmException propagates if
        // the provider offers no TLSv1.3.
        SSLContext context = SSLContext.getInstance("TLSv1.3", provider);
        return context;
    }

    @Override
    public X509TrustManager getDefaultTrustManager() {
        try {
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm, provider);
            // A null KeyStore makes the factory use its provider's default source of trusted
            // certificates.
            factory.init((KeyStore) null);

            TrustManager[] trustManagers = factory.getTrustManagers();
            // Only a result of exactly one X509TrustManager is accepted; any other result is
            // passed to ErrorUtils.fail, with the managers listed in the message.
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                return trustManager;
            }
            String managers = Arrays.toString(trustManagers);
            ErrorUtils.fail("Unexpected default trust managers: ".concat(managers));
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, is rethrown unchanged and without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        boolean available = false;
        try {
            // The false argument loads the class without running its static initializer, so the
            // check has no side effects on OpenJSSE.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ChannelLookup.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException ignored) {}
        openJsseAvailable = available;
    }
}
