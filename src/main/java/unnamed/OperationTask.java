/*
 * Wraps one block so that its run is traced under its label and its outcome is recorded in both
 * the CancelToken and the holder's signal.
 */
package unnamed;

/** Runs an operation's block inside its trace section and records how it ended. */
public final class OperationTask implements Runnable {
    private final OperationTracer tracer;
    private final String label;
    private final Callable2 block;
    private final CancelToken state;
    private final ResultHolder holder;

    public OperationTask(OperationTracer tracer, String label, Callable2 block, CancelToken state, ResultHolder holder) {
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Opened before the try, so the finally always closes exactly this section.
        tracer.beginSection(label);
        try {
            block.call();
            // State 1 marks success and state 2 marks failure; on failure, the Throwable is stored
            // before the signal fires, and nothing is rethrown.
            state.state = 1;
            holder.signal.complete(state);
        } catch (Throwable failure) {
            state.failure = failure;
            state.state = 2;
            holder.signal.fail(failure);
        } finally {
            tracer.endSection();
        }
    }
}
