/*
 * Static wrappers that set a trace tag on a JobInfo.Builder and turn off bounds-based width
 * measurement on a StaticLayout.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class BuilderCompat {

    public static void setJobTraceTag(JobInfo.Builder jobInfo, String tag) {
        jobInfo.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
