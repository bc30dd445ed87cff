/*
 * Holds the mutable settings used to build an HTTP client and fills them with defaults when
 * constructed. Fields are public and set directly, so nothing validates later changes.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public DrawResult routeDatabase;
    public SizeFactory dispatcher;
    public PoolManager connectionPool;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public ShapeTokens defaultProtocol;
    public boolean retryOnFailure;
    public ShapeTokens defaultTlsVersion;
    public ShapeTokens tlsVersion;
    public List connectionSpecs;
    public List protocols;
    public ProxySelector proxySelector;
    public ShapeTokens proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public okhttp3.CertificatePinner certificatePinner;
    /**
     * Starts at 1024 in the constructor.
     */
    public long minWebSocketMessageToCompress;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    /**
     * The constructor does not set this or maxRequests, so both start at 0.
     */
    public int callTimeoutMillis;
    public int maxRequests;
    public CachePolicy cache;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public HostResolver dns;
    public okhttp3.CookieJar cookieJar;

    public ClientBuilder() {
        this.connectionPool = new PoolManager();
        this.routeDatabase = new DrawResult(7);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.dispatcher = new SizeFactory(19);
        this.retryOnFailure = true;
        // The same constant fills both defaultProtocol and proxyAuthenticator.
        ShapeTokens authenticator = ShapeTokens.KindTwo;
        this.defaultProtocol = authenticator;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.defaultTlsVersion = ShapeTokens.KindEleven;
        this.tlsVersion = ShapeTokens.KindSixteen;
        this.proxyAuthenticator = authenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        // Holds ClientHolder's own list objects, not copies.
        this.protocols = ClientHolder.DEFAULT_PROTOCOLS;
        this.connectionSpecs = ClientHolder.DEFAULT_CONNECTION_SPECS;
        this.dns = HostResolver.INSTANCE;
        this.cache = CachePolicy.DEFAULT;
        // The connect, read and write timeouts all start at 10000. proxySelector,
        // sslSocketFactory, trustManager, certificatePinner and cookieJar are never assigned here
        // and start null.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }
}
