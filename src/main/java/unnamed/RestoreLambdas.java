/*
 * Rebuilds an ErrorCodeEntry from a list of names: element 0 names the TrendQuery and every later
 * element names a SeriesKey.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/** Restores a room trend's selection that SaverLambdas saved: the window, then the channels by name. */
public final class RestoreLambdas implements ValueTransform {
    public final int kind;

    public RestoreLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object saved) {
        List<String> names = (List<String>) saved;
        LinkedHashSet<SeriesKey> channels = new LinkedHashSet<>();
        // Example: [W, A, B] gives window W and channels {A, B} in that order, and duplicates
        // collapse. An empty list throws from subList, and an unknown name throws
        // IllegalArgumentException from valueOf.
        for (String name : names.subList(1, names.size())) {
            channels.add(SeriesKey.valueOf(name));
        }
        return new ErrorCodeEntry(TrendQuery.valueOf(names.get(0)), channels);
    }
}
