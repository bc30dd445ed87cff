package unnamed;

/**
 * Holds visibility and loading flags as state, plus a queue of pending events that starts with 16
 * slots.
 */
public final class VisibilityState {
    public final ItemList pendingEvents = new ItemList(new PendingEvent[16]);
    public final FloatState isLoading = LazyFunctionsKt.createState(Boolean.FALSE);
    /**
     * Long.MIN_VALUE marks that nothing has been emitted yet.
     */
    public long lastEmitTime = Long.MIN_VALUE;
    public final FloatState isVisible = LazyFunctionsKt.createState(Boolean.TRUE);

    public final void Render(int changed, Composer composer) {
        composer.d0(-318043801);
        // Bit 4 marks this instance as changed and 2 as unchanged; a value of 2 in the low bits
        // lets the body be skipped.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.P();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = LazyFunctionsKt.createState(null);
                composer.m0(remembered);
            }
            SnapshotState drawResult = (SnapshotState) remembered;
            // When the state is neither visible nor loading, the group is left empty and the
            // effect leaves composition, which cancels it.
            if (!(Boolean) isVisible.getValue() && !(Boolean) isLoading.getValue()) {
                composer.b0(-143455237);
                composer.p(false);
            } else {
                composer.b0(-144841960);
                boolean changedInstance = composer.h(this);
                Object task = composer.P();
                if (changedInstance || task == empty) {
                    task = new ContinuationTask(drawResult, this, null);
                    composer.m0(task);
                }
                Coroutines.launchedEffect((BinaryFunction) task, composer, this);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // Registers a restart lambda so this scope can recompose alone with the same changed
        // flags.
        RecomposeScope block = composer.t();
        if (block != null) {
            block.d = new RenderScopeLambda(changed, 25, this);
        }
    }
}
