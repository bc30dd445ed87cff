/*
 * Reuses the stored value unless some input changed or the slot is still empty; in either case
 * init runs again and its result replaces the slot. Each input is tested with composer.changed.
 * Both rememberSaveable overloads funnel into rememberSaveableWithSaver with no saver, so a saver
 * never affects the result.
 */
package unnamed;

/**
 * Values remembered so that they could survive their composition through a saved-state registry.
 * The host gives the composition no registry, so nothing was saved to restore: the value is the
 * one init makes, remembered while the inputs stay the same (the saver is for a registry's use).
 */
public abstract class SaveableState {
    /** The remembered state that init makes, made again when an input changes. */
    public static Object rememberSaveableWithSaver(Object[] inputs, StateSaver saver, ClickAction init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            // The |= still evaluates changed for every input, even after one has already reported
            // a change.
            inputsChanged |= composer.changed(input);
        }
        Object slot = composer.rememberedValue();
        // Example: with inputs [a, b] where only b differs from last time, init runs and replaces
        // the slot; with neither changed and a filled slot, the old value returns.
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            slot = init.call();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    /** As rememberSaveableWithSaver, without a saver. */
    public static Object rememberSaveable(Object[] inputs, ClickAction init, Composer composer, int changed) {
        return rememberSaveableWithSaver(inputs, null, init, composer, changed);
    }

    /** As rememberSaveable, for an init that is only a callable. */
    public static Object rememberSaveable(Object[] inputs, Callable2 init, Composer composer, int changed) {
        // init::call wraps the callable as a ClickAction, so both overloads share one path.
        return rememberSaveableWithSaver(inputs, null, init::call, composer, changed);
    }
}
