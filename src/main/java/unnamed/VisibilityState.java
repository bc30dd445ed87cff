/*
 * Holds visibility and loading flags plus a list of pending events, and composes a side effect
 * while either flag is true. Render keeps a remembered state slot for a draw result. While the
 * object is visible or loading, it launches a ContinuationTask over that slot and this object,
 * keyed on this instance.
 */
package unnamed;

public final class VisibilityState {
    public final ItemList pendingEvents = new ItemList(new PendingEvent[16]);
    public final FloatState isLoading = StateFactory.mutableStateOf(Boolean.FALSE);
    public long lastEmitTime = Long.MIN_VALUE;
    public final FloatState isVisible = StateFactory.mutableStateOf(Boolean.TRUE);

    public final void Render(int changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        // dirty ORs 4 into the caller's changed bits if this instance changed, and 2 otherwise.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            SnapshotState drawResult = (SnapshotState) remembered;
            // When the object is neither visible nor loading, an empty group is emitted and no
            // effect is launched.
            if (!(Boolean) isVisible.getValue() && !(Boolean) isLoading.getValue()) {
                composer.startReplaceableGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-144841960);
                boolean changedInstance = composer.changedInstance(this);
                Object task = composer.rememberedValue();
                // The task is rebuilt when this instance changes or nothing is stored yet, and
                // launchedEffect receives this as its key.
                if (changedInstance || task == empty) {
                    task = new ContinuationTask(drawResult, this, null);
                    composer.updateRememberedValue(task);
                }
                Coroutines.launchedEffect((BinaryFunction) task, composer, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope block = composer.endRestartGroup();
        // When a restart scope exists, it receives a RenderScopeLambda holding the original
        // changed bits and this object.
        if (block != null) {
            block.d = new RenderScopeLambda(changed, 25, this);
        }
    }
}
