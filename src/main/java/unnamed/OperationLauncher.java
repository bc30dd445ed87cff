/*
 * Builds a linked result holder and reference, hands an OperationTask to the executor and returns
 * the reference; outcomes arrive through the holder's signal or the reference's sink.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;

/** Runs a work operation on the work executor, traced under its label: RouteUtils' launchOnExecutor. */
public abstract class OperationLauncher {
    public static final HolderRef launchOnExecutor(final OperationTracer brushFactory, final String str, final Executor executor, final Callable2 callable2) {
        Unit unit = Unit.INSTANCE;
        // The getClass calls throw NullPointerException early if the tracer or the executor is
        // null.
        brushFactory.getClass();
        executor.getClass();
        final CancelToken cancelToken = new CancelToken(0);
        final ResultHolder resultHolder = new ResultHolder();
        resultHolder.signal = new Signal();
        final HolderRef holderRef = new HolderRef(resultHolder);
        resultHolder.ref = holderRef;
        resultHolder.kind = StringBuilders.class;
        try {
            executor.execute(new OperationTask(brushFactory, str, callable2, cancelToken, resultHolder));
            resultHolder.kind = unit;
        } catch (Exception e) {
            // If the executor refuses the task, the failure goes to the reference's sink instead
            // of reaching the caller.
            holderRef.sink.fail(e);
        }
        return holderRef;
    }
}
