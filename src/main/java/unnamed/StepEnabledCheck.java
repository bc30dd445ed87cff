/*
 * Callable bound to a ScrubState and a ValueTransform. It moves the selected index one step, back
 * in the default case and forward in case 0, by passing a copy from withSelectedIndex to the
 * callback. The returned Boolean reports whether that step was possible from the index read before
 * the callback ran, not from the updated state.
 */
package unnamed;

public final class StepEnabledCheck implements Callable2 {
    public final int caseIndex;
    public final ScrubState state;
    public final ValueTransform callback;

    public StepEnabledCheck(final ScrubState state, final ValueTransform callback, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        final int caseIndex = this.caseIndex;
        final boolean defaultResult = false;
        final ValueTransform callback = this.callback;
        final ScrubState state = this.state;
        switch (caseIndex) {
            default: {
                // step back
                final Integer selectedIndex = state.index;
                final Integer index = state.index;
                // A null index or index 0 sends nothing to the callback. For example, index 3
                // moves to 2 and returns true.
                if (selectedIndex != null && selectedIndex > 0) {
                    callback.transform((index != null) ? state.withSelectedIndex(Integer.valueOf(index - 1)) : state);
                }
                boolean canStep = defaultResult;
                if (index != null) {
                    canStep = defaultResult;
                    if (index > 0) {
                        canStep = true;
                    }
                }
                return canStep;
            }
            case 0: {
                // step forward
                final Integer selectedIndex = state.index;
                final Integer index = state.index;
                final int count = state.count;
                // With count 5 the last valid index is 4. Index 4 sends nothing and returns false,
                // while index 2 moves to 3 and returns true. With count 0 no index passes.
                if (selectedIndex != null && selectedIndex < count - 1) {
                    callback.transform((index != null) ? state.withSelectedIndex(Integer.valueOf(index + 1)) : state);
                }
                boolean canStep = defaultResult;
                if (index != null) {
                    canStep = defaultResult;
                    if (index < count - 1) {
                        canStep = true;
                    }
                }
                return canStep;
            }
        }
    }
}
