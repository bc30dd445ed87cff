/*
 * Flattens a selection pair into strings: the window's name comes first, then one name per channel
 * in the set's iteration order. The value must be an ErrorCodeEntry whose first is a TrendQuery
 * and whose second is a Set of SeriesKey.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/** Saves a room trend's selection (a pair of its window and its channel set) as a list of their names. */
public final class SaverLambdas implements ValueTransform {
    public final int kind;

    public SaverLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        ErrorCodeEntry selection = (ErrorCodeEntry) value;
        ArrayList<String> saved = new ArrayList<>();
        saved.add(((TrendQuery) selection.first).name());
        for (Object channel : (Set) selection.second) {
            saved.add(((SeriesKey) channel).name());
        }
        return saved;
    }
}
