/*
 * Packs four UI callbacks into one class: each constructor fixes kind and stores its five
 * arguments in the shared fields, and call() casts the fields back and runs the matching branch.
 * Every branch writes to the BooleanState fields; kinds 0 and 1 also launch a coroutine task on
 * the passed scope, and kind 2 maps a permission outcome to state updates. Callers choose the
 * behaviour only through the constructor they use.
 */
package unnamed;

public final class CoroutineAction implements Callable2 {
    // Selects which action invoke() runs
    public final int kind;
    /**
     * These reused fields hold different argument types per kind, so each cast in call() must
     * match the constructor that set kind.
     */
    public final Object $scope;
    public final Object $pollIntervalMs;
    public final BooleanState $selectedSlot;
    public final BooleanState $startMeasurement$delegate;
    public final Object $transferUseCase;

    public CoroutineAction(CounterState h1, StateProvider2 h2, BooleanState h3, BooleanState h4, DataSource2 h5) {
        this.kind = 0;
        this.$transferUseCase = h1;
        this.$scope = h2;
        this.$selectedSlot = h3;
        this.$startMeasurement$delegate = h4;
        this.$pollIntervalMs = h5;
    }

    @Override // unnamed.Callable2
    public final Object call() {
        switch (this.kind) {
            case 0:
                CounterState h1 = (CounterState) this.$transferUseCase;
                StateProvider2 h2 = (StateProvider2) this.$scope;
                DataSource2 h5 = (DataSource2) this.$pollIntervalMs;
                // Both states are set before the task is launched, so they hold these values by
                // the time it is created.
                this.$selectedSlot.setValue(h1.value);
                this.$startMeasurement$delegate.setValue(null);
                // Passing null with mask 3 leaves launch's two optional arguments at their
                // defaults.
                Coroutines.launch$default(h2, null, null, new ContinuationTask(h5, h1, this.$selectedSlot, this.$startMeasurement$delegate, (Continuation2) null, 4), 3);
                return UnitResult.INSTANCE;
            case 1:
                StateProvider2 h22 = (StateProvider2) this.$scope;
                AccountRepository h6 = (AccountRepository) this.$transferUseCase;
                Slot h4 = (Slot) this.$pollIntervalMs;
                Boolean b = Boolean.TRUE;
                // Set to TRUE before the write task launches; the task receives both states.
                this.$selectedSlot.setValue(b);
                Coroutines.launch$default(h22, null, null, new BleCharacteristicWriter(h6, h4, this.$startMeasurement$delegate, this.$selectedSlot, (Continuation2) null, 6), 3);
                return UnitResult.INSTANCE;
            case 2:
                // Outcome by ordinal: 0 sets $selectedSlot TRUE, 1 stores the $scope string and 2
                // the $pollIntervalMs string in $startMeasurement$delegate, 3 and 4 change
                // nothing, and any other value logs an error and makes call() return null instead
                // of UnitResult.
                int ordinal = ((NotificationPermissionController) this.$transferUseCase).requestPermission(AlertSetupEvent.EnableAlerts).ordinal();
                if (ordinal == 0) {
                    this.$selectedSlot.setValue(Boolean.TRUE);
                } else if (ordinal == 1) {
                    this.$startMeasurement$delegate.setValue((String) this.$scope);
                } else if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        Logger2.logError$default();
                        return null;
                    }
                } else {
                    this.$startMeasurement$delegate.setValue((String) this.$pollIntervalMs);
                }
                return UnitResult.INSTANCE;
            default:
                // Reached for kind 3, the only other value the constructors set.
                this.$selectedSlot.setValue((WindowState) this.$transferUseCase);
                this.$startMeasurement$delegate.setValue(null);
                ComposeUtils.applyFlag((BooleanState) this.$scope, false);
                ((BooleanState) this.$pollIntervalMs).setValue(null);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Kind 1: h2 is the state set TRUE in call(), and h5 is passed to the writer with it.
     */
    public CoroutineAction(StateProvider2 h1, BooleanState h2, AccountRepository h3, Slot h4, BooleanState h5) {
        this.kind = 1;
        this.$scope = h1;
        this.$selectedSlot = h2;
        this.$transferUseCase = h3;
        this.$pollIntervalMs = h4;
        this.$startMeasurement$delegate = h5;
    }

    /**
     * Kind 2: the two strings are the values written for outcomes 1 and 2.
     */
    public CoroutineAction(NotificationPermissionController h1, String h2, String h3, BooleanState h4, BooleanState h5) {
        this.kind = 2;
        this.$transferUseCase = h1;
        this.$scope = h2;
        this.$pollIntervalMs = h3;
        this.$selectedSlot = h4;
        this.$startMeasurement$delegate = h5;
    }

    /**
     * Kind 3: h4 must be the flag state that call() lowers through ComposeUtils.applyFlag.
     */
    public CoroutineAction(WindowState h1, BooleanState h2, BooleanState h3, BooleanState h4, BooleanState h5) {
        this.kind = 3;
        this.$transferUseCase = h1;
        this.$selectedSlot = h2;
        this.$startMeasurement$delegate = h3;
        this.$scope = h4;
        this.$pollIntervalMs = h5;
    }
}
