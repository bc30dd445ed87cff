/*
 * Holds one value that composition reads and subscribes to. Readers are tracked weakly, and a
 * write of a different value clears them, invalidates each one, then reports the write to
 * SnapshotRegistry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A state object: a read during composition subscribes the reading recompose scope, and a write of
 * an unequal value invalidates every subscribed scope, which schedules their recomposition.
 */
public class FloatState<T> implements MutableState<T>, BooleanState<T>, LoadingFlag<T>, MutableStateHolder<T>, MutableValueState<T>,
        MutableValue<T>, StateHolder, StateValue {
    private volatile T value;
    /**
     * Weak keys let scopes that are no longer referenced drop out without explicit removal, and
     * the synchronized wrapper guards adds made from reads on other threads.
     */
    private final Set<RecomposeScope> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public FloatState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        RecomposeScope scope = Composer.currentReadScope();
        if (scope != null) {
            readers.add(scope);
        }
        return value;
    }

    @Override
    public void setValue(T newValue) {
        // Objects.equals also treats two nulls as equal, so writing the current value again
        // invalidates nothing.
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<RecomposeScope> invalid;
        // Iterating a synchronized set requires holding its lock. Copying and clearing under the
        // lock lets invalidation run unlocked, and each scope must read again to resubscribe.
        synchronized (readers) {
            invalid = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScope scope : invalid) {
            scope.invalidate();
        }
        SnapshotRegistry.notifyWrite(this);
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
