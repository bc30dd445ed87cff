/*
 * Builds, once at class load, a user agent string from the app's package name and version, the map
 * library tag, the Android SDK level and the device's first supported ABI, reduced to printable
 * ASCII. getSharedClient lazily creates one ClientHolder backed by a connection pool allowing 20
 * idle connections, and returns that same holder on every later call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.maplibre.android.MapLibre;

public final class ClientProvider implements ClientSource {
    public CancelableRequest callback;
    public static final String userAgent;
    public static volatile ClientHolder client;
    public static volatile ClientFactory clientFactory;

    static {
        Context applicationContext = MapLibre.getApplicationContext();
        // If the package lookup throws, the exception goes to CoroutineLauncher.handleException
        // and appName stays empty, so the agent then begins with the space before the library tag.
        String appName = "";
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0);
            appName = applicationContext.getPackageName() + "/" + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (Exception e) {
            CoroutineLauncher.handleException(e);
        }
        String userAgent2 = appName + " MapLibre Android/13.6.1 (c7506d6) Android/" + Build.VERSION.SDK_INT + " (" + Build.SUPPORTED_ABIS[0] + ")";
        int length = userAgent2.length();
        // characters outside printable ASCII are replaced with '?'
        for (int i = 0; i < length; i += Character.charCount(Character.codePointAt(userAgent2, i))) {
            int codePointAt = Character.codePointAt(userAgent2, i);
            if (codePointAt <= 31 || codePointAt >= 127) {
                // The buffer is built only at the first bad code point: the clean prefix is copied
                // unchanged, the inner loop rewrites the rest, and the break ends the outer scan.
                // A string with no bad code points is kept as it is.
                Buffer2 buffer = new Buffer2();
                buffer.copyPrefix(0, i, userAgent2);
                for (int i2 = i; i2 < length; i2 += Character.charCount(Character.codePointAt(userAgent2, i2))) {
                    int codePointAt2 = Character.codePointAt(userAgent2, i2);
                    buffer.appendCodePoint((codePointAt2 <= 31 || codePointAt2 >= 127) ? 63 : codePointAt2);
                }
                userAgent2 = buffer.build();
                break;
            }
        }
        userAgent = userAgent2;
        client = null;
        clientFactory = null;
    }

    /**
     * The class-level lock and the volatile field mean concurrent first callers build only one
     * client.
     */
    public static synchronized ClientHolder getSharedClient() {
        if (client == null) {
            ClientBuilder okHttpBuilder = new ClientBuilder();
            ConnectionPool pool = new ConnectionPool();
            synchronized (pool) {
                // maxIdle is set under the pool's own monitor and before init(), so init sees the
                // value 20.
                pool.maxIdle = 20;
            }
            pool.init();
            okHttpBuilder.connectionPool = pool;
            client = new ClientHolder(okHttpBuilder);
        }
        return client;
    }
}
