// Stand-in for androidx.work's SystemJobService (the real class is in an AAR and keeps its tag
// private): only the log tag that PlatformCompat reads.
package androidx.work.impl.background.systemjob;

/**
 * The library's class is a JobService; this one extends nothing.
 */
public final class SystemJobService {
    public static final String TAG = "SystemJobService";
}
