/*
 * Adds the TlsSocketAdapter type to OkHttp's AndroidSocketAdapter for a given socket class, with
 * no overridden behavior.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** The TLS adapter for a Conscrypt socket class (OpenSSLSocketImpl): OkHttp's, which does the work. */
public final class OpenSslSocketAdapter extends AndroidSocketAdapter implements TlsSocketAdapter {
    public OpenSslSocketAdapter(Class<? super SSLSocket> socketClass) {
        super(socketClass);
    }
}
