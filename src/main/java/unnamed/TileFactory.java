/*
 * Casts its four arguments to their expected types and builds a TextClassifierWrapper; an argument
 * of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class TileFactory implements Factory4 {
    @Override
    public final Object create(Object failure, Object context, Object options, Object listener) {
        return new TextClassifierWrapper((CoroutineFailure) failure, (Context) context, (WrapperOptions) options, (WrapperListener) listener);
    }
}
