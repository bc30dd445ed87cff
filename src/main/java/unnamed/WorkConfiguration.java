/*
 * Each configuration creates its own OperationTracer when constructed.
 */
package unnamed;

/** The work coordinator's settings: the tracer its operations report to. */
public final class WorkConfiguration {
    public final OperationTracer tracer = new OperationTracer();
}
