/*
 * Configures TLS sockets on Android by handing each socket to whichever socket adapter claims it.
 * The constructor builds an ordered adapter list and keeps the adapters that report support.
 * configureTlsExtensions and getSelectedProtocol both scan that list and use the first adapter
 * whose matchesSocket accepts the socket; when none does, they do nothing or return null. Chain
 * cleaning prefers Android's trust-manager extensions and falls back to a basic cleaner over the
 * trust root index, while cleartext checks defer to the platform network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidTlsPlatform extends Platform {

    /**
     * Set once at class load from the same VM check the constructor uses.
     */
    public static final boolean enabled;
    /**
     * Supported adapters in precedence order; the first one that matches a socket handles it.
     */
    public final ArrayList providers;

    static {
        enabled = ProfileInstallerHelper.isDalvikVm();
    }

    public AndroidTlsPlatform() {
        ArrayList candidates;
        SocketAdapter platformProvider;
        // Off Dalvik this slot is null and filterNotNull drops it, leaving the Play, Conscrypt and
        // Bouncy Castle adapters in that order.
        if (ProfileInstallerHelper.isDalvikVm()) {
            platformProvider = new Android10SocketAdapter();
        } else {
            platformProvider = null;
        }
        DeferredSocketAdapter playProvider = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        SocketAdapter conscryptProvider = new DeferredSocketAdapter(okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory());
        SocketAdapter bouncyCastleProvider = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        candidates = ArrayMath.filterNotNull(new SocketAdapter[]{platformProvider, playProvider, conscryptProvider, bouncyCastleProvider});
        ArrayList arrayList = new ArrayList();
        // Keeps only adapters whose isSupported is true and preserves their order; an empty result
        // turns the socket methods below into no-ops.
        for (Object obj : candidates) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    /**
     * The extensions constructor throws IllegalArgumentException for trust managers it cannot
     * wrap. That exception is caught and turned into null, so the basic cleaner built from the
     * trust root index is used instead.
     */
    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        AndroidCertificateChainCleaner cleaner;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            cleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        } else {
            cleaner = null;
        }
        if (cleaner != null) {
            return cleaner;
        }
        return new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list) {
        Object next;
        // First-match scan: a socket that no provider accepts is left unconfigured.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((SocketAdapter) next).matchesSocket(socket)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        SocketAdapter tlsSocketProvider = (SocketAdapter) next;
        if (tlsSocketProvider != null) {
            tlsSocketProvider.configureTlsExtensions(socket, hostname, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Object next;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((SocketAdapter) next).matchesSocket(socket)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        // Same first-match scan as above; null is returned when no provider accepts the socket.
        SocketAdapter tlsSocketProvider = (SocketAdapter) next;
        if (tlsSocketProvider != null) {
            return tlsSocketProvider.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // Decided per host by the platform NetworkSecurityPolicy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
