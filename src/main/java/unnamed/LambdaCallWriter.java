/*
 * Forwards a call frame's two operands to a result sink; INSTANCE is a shared writer built with
 * base settings 0, 2 and 1.
 */
package unnamed;

public final class LambdaCallWriter extends CallWriterBase
{
    public LambdaCallWriter(int slotSelectorOp, int operandCount, int arrayModeOp)
    {
        super(slotSelectorOp, operandCount, arrayModeOp);
    }

    public static final LambdaCallWriter INSTANCE = new LambdaCallWriter(0, 2, 1);

    @Override
    public final void writeTo(CallFrame items, ResultSink destination, WriteContext writerSlots, Metadata infoAllocator, ErrorSink sideTableSink) {
        // Operand 1 must be a ComposableFunction and is passed to apply first, followed by operand
        // 0 uncast.
        Object legacyWriter = items.getObject(0);
        ComposableFunction composableFunction = (ComposableFunction) items.getObject(1);
        destination.apply(composableFunction, legacyWriter);
    }
}
