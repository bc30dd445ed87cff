package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatchers {
    /**
     * This is resolved once, during class initialization. It is null when no factory is found or
     * there is no main looper.
     */
    public static final LooperDispatcher MAIN_DISPATCHER = initMainDispatcher();

    private static LooperDispatcher initMainDispatcher() {
        final AndroidMainDispatcherFactory factory;
        int mode = DebugFlags.mode;

        String fastLoader = null;
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        // The property is read and parsed, but the result does not change which factories are
        // loaded.
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }

        Iterator<AndroidMainDispatcherFactory> factories;
        try {
            factories = Arrays.asList(new AndroidMainDispatcherFactory()).iterator();
        } catch (Throwable t) { throw new ServiceConfigurationError(t.getMessage(), t); }

        Iterator it = Lists.toList(new ServiceSequence(new IteratorSequence(2, factories))).iterator();
        if (!it.hasNext()) factory = null;
        else {
            // Only the first factory found is used, and any remaining ones are drained and
            // ignored.
            factory = (AndroidMainDispatcherFactory) it.next();
            if (it.hasNext()) {
                do {
                    it.next();
                } while (it.hasNext());
            }
        }

        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                return new LooperDispatcher(LooperHandlers.fromLooper(mainLooper));
            } else {
                CoroutineErrors.fail("The main looper is not available");
            }
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Left unset when no Main dispatcher could be created.
        return null;
    }
}
