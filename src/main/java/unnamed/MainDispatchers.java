/*
 * Builds, once at class load, a coroutine dispatcher bound to the Android main looper. It loads
 * MainDispatcherFactory services through ServiceLoader and needs at least one of them. The
 * dispatcher itself is created from an async Handler on the main Looper rather than by the
 * factory.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public abstract class MainDispatchers {
    public static final HandlerDispatcher MAIN_DISPATCHER = initMainDispatcher();

    private static HandlerDispatcher initMainDispatcher() {
        final MainDispatcherFactory factory;

        String fastLoader = null;
        try {
            // A SecurityException while reading the property is swallowed, and the property is
            // treated as unset.
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }

        Iterator<MainDispatcherFactory> factories;
        try {
            // Any failure while creating the loader is rethrown as a ServiceConfigurationError
            // carrying the original cause.
            factories = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
        } catch (Throwable t) { throw new ServiceConfigurationError(t.getMessage(), t); }

        Iterator it = SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(factories))).iterator();
        if (!it.hasNext()) factory = null;
        else {
            factory = (MainDispatcherFactory) it.next();
            // Only the first factory is kept; the remaining ones are iterated past without use.
            if (it.hasNext()) {
                do {
                    it.next();
                } while (it.hasNext());
            }
        }

        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                return HandlerDispatcherKt.from(Handler.createAsync(mainLooper));
            } else {
                // A missing main Looper is reported through CoroutineErrors.fail.
                CoroutineErrors.fail("The main looper is not available");
            }
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Left unset when no Main dispatcher could be created.
        return null;
    }
}
