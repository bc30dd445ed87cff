/*
 * Exposes handlers, a one-element list holding an AndroidExceptionPreHandler, which is built in
 * the static initializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * The static list is built once when the class loads, from one fixed provider instead of a service
 * lookup.
 */
public abstract class PlatformExceptionHandlers {
    public static final List handlers;

    static {
        Iterator iterator;
        // A ServiceConfigurationError is an Error, so it escapes the static initializer unwrapped,
        // and the class then fails to initialize.
        try {
            iterator = Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // A failure while building the list is rethrown as ServiceConfigurationError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // The iterator is wrapped as a sequence, limited to one pass by constrainOnce, and copied
        // into a list. After class loading, handlers no longer depends on the iterator.
        handlers = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.constrainOnce(kotlin.sequences.SequencesKt.asSequence(iterator)));
    }
}
