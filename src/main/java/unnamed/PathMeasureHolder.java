/*
 * Wraps one PathMeasure instance in a final field, so everyone holding this wrapper shares that
 * same measure.
 */
package unnamed;

import android.graphics.PathMeasure;

/** A path measure, the default of the local that path effects measure their paths with. */
public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
