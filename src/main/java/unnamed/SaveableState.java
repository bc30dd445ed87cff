package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values remembered so that they survive their composition: saved through their saver under the
 * group's key when the group leaves, and restored from there when a group of the same key starts.
 */
public abstract class SaveableState {
    static final Map<Long, Object> saved = new HashMap<>();

    /** The remembered state created by init, restored through saver when one was saved. */
    public static Object rememberSaveableWithSaver(Object[] inputs, StateSaver saver, ClickAction init, Composer composer, int changed) {
        long key = composer.compoundKeyHash;
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object slot = composer.rememberedValue();
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            FloatState state = (FloatState) init.call();
            Object restored = saver != null && saved.containsKey(key) ? saver.restore(saved.remove(key)) : null;
            if (restored != null) {
                state.setValue(restored);
            }
            slot = new Saved(key, saver, state);
            composer.updateRememberedValue(slot);
        }
        return ((Saved) slot).state;
    }

    /** As rememberSaveableWithSaver, the value kept as it is. */
    public static Object rememberSaveable(Object[] inputs, ClickAction init, Composer composer, int changed) {
        return rememberSaveableWithSaver(inputs, null, init, composer, changed);
    }

    static final class Saved implements RememberObserver {
        final long key;
        final StateSaver saver;
        final FloatState state;

        Saved(long key, StateSaver saver, FloatState state) {
            this.key = key;
            this.saver = saver;
            this.state = state;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (saver != null) {
                saved.put(key, saver.save(state.getValue()));
            }
        }
    }
}
