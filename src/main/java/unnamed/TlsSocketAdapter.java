package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

/** Sets up TLS extensions (ALPN, SNI) on a socket: OkHttp's socket adapter. */
public interface TlsSocketAdapter extends SocketAdapter {
}
