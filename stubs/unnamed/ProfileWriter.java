// Stand-in for androidx.profileinstaller's profile writer (an AAR for ART's ahead-of-time compilation,
// which has nothing to do under Robolectric): the app ships no baseline profile here, so a write
// reports that to its reporter, on the given executor, and writes nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    /** The result code a write reports when the app has no profile to install. */
    public static final int RESULT_NO_PROFILE = 6;
    /** Drops what it is told. */
    public static final ProfileReporter defaultReporter = (code, data) -> { };

    private ProfileWriter() {
    }

    /**
     * Ignores force and installs nothing; androidx.profileinstaller's write, unless forced, skips
     * a profile that is already installed.
     */
    public static void write(Context context, Executor executor, ProfileReporter reporter, boolean force) {
        executor.execute(() -> reporter.onResult(RESULT_NO_PROFILE, context.getPackageName()));
    }

    /** Hears how a profile write went. */
    public interface ProfileReporter {
        void onResult(int code, Object data);
    }
}
