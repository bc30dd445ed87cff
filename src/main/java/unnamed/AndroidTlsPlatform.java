package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Chooses a TLS backend per socket from the providers that reported support when this object was
 * built.
 */
public final class AndroidTlsPlatform extends TlsPlatform {

    public static final boolean enabled;
    public final ArrayList providers;

    static {
        enabled = ProfileInstallerHelper.isDalvikVm();
    }

    public AndroidTlsPlatform() {
        ArrayList candidates;
        TlsSocketProvider platformProvider;
        // The platform adapter is used only on a Dalvik VM. Elsewhere it is null and gets filtered
        // out below.
        if (ProfileInstallerHelper.isDalvikVm()) {
            platformProvider = new PlatformSocketAdapter();
        } else {
            platformProvider = null;
        }
        DeferredAdapter playProvider = new DeferredAdapter(PlayProviderAdapters.factory);
        TlsSocketProvider conscryptProvider = new DeferredAdapter(ConscryptAdapters.factory);
        TlsSocketProvider bouncyCastleProvider = new DeferredAdapter(BouncyCastleAdapters.factory);
        // Order matters: the first matching provider wins. The platform adapter is tried before
        // Play, then Conscrypt, then BouncyCastle.
        candidates = ArrayMath.filterNotNull(new TlsSocketProvider[]{platformProvider, playProvider, conscryptProvider, bouncyCastleProvider});
        ArrayList arrayList = new ArrayList();
        // Support is checked once, here. A provider that is unsupported now is never reconsidered.
        for (Object obj : candidates) {
            if (((TlsSocketProvider) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        AndroidChainCleaner cleaner;
        // X509TrustManagerExtensions rejects some trust managers with IllegalArgumentException. In
        // that case the basic cleaner built from the trust root index is used.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            cleaner = new AndroidChainCleaner(trustManager, x509TrustManagerExtensions);
        } else {
            cleaner = null;
        }
        if (cleaner != null) {
            return cleaner;
        }
        return new BasicChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list) throws IOException, NoSuchMethodException {
        Object next;
        Iterator it = this.providers.iterator();
        // If no provider matches, the socket is left unconfigured and no error is raised.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((TlsSocketProvider) next).matchesSocket(socket)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        TlsSocketProvider tlsSocketProvider = (TlsSocketProvider) next;
        if (tlsSocketProvider != null) {
            tlsSocketProvider.configureSocket(socket, hostname, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Object next;
        Iterator it = this.providers.iterator();
        // Returns null when no provider matches the socket.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((TlsSocketProvider) next).matchesSocket(socket)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        TlsSocketProvider tlsSocketProvider = (TlsSocketProvider) next;
        if (tlsSocketProvider != null) {
            return tlsSocketProvider.selectProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // The answer comes from the system network security policy, per hostname.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
