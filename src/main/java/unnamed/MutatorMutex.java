/*
 * Lets only one mutation run at a time, ranked by priority. A newer mutation of equal or higher
 * priority replaces the current one and cancels its job, while a lower one is refused with a
 * CancellationException. mutateSuspend wraps a block with Default priority and runs it through
 * Objects2.collectWithScope.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference currentMutation = new AtomicReference<>(null);
    public final Mutex mutex = new Mutex();

    // Installs the mutation unless the running one has a higher priority; a replaced mutation is cancelled.
    public static final void mutator(MutatorMutex mutatorMutex, SourcePair mutation) {
        AtomicReference atomicReference = mutatorMutex.currentMutation;
        while (true) {
            // The priority check is redone on each outer pass, because another thread may have
            // installed a different mutation.
            SourcePair current = (SourcePair) atomicReference.get();
            // compareTo below 0 means the new priority ranks lower, so it is refused. Equal
            // priority passes and replaces the running mutation.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // The swap succeeds only if the current mutation is still the one checked. The
                // replaced job is cancelled only after the swap, so it is never left installed
                // once cancelled.
                if (atomicReference.compareAndSet(current, mutation)) {
                    if (current != null) {
                        current.job.cancel(new CodedCancellationException(0, "Mutation interrupted"));
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    public static Object mutateSuspend(MutatorMutex mutatorMutex, SingleArgFunction block, ContinuationFrame continuation) {
        return Objects2.collectWithScope(new ViewModelSuspendAction(MutatePriority.Default, mutatorMutex, block, null, 3), continuation);
    }
}
