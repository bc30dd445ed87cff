/*
 * Step handler whose dispatch ignores the buffer, the reader and the options. It posts a new
 * DeferredStep bound to the target and the machine, tagged with the machine's current state.
 */
package unnamed;

public final class ProtocolStep extends StepHandler {
    public static final ProtocolStep DEFAULT = new ProtocolStep(0, 0, 3);

    @Override
    public final void dispatch(StepBuffer buffer, StepReader reader, StepMachine machine, StepTarget target, StepOptions options) {
        machine.post(machine.state, new DeferredStep(24, target, machine));
    }

    public ProtocolStep(int first, int second, int third) {
        super(first, second, third);
    }
}
