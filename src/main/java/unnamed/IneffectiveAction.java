/*
 * A single shared action state; the private constructor makes INSTANCE the only instance, keyed
 * "ineffective".
 */
package unnamed;

/** The action state "ineffective". */
public final class IneffectiveAction implements ActionState {
    public static final IneffectiveAction INSTANCE = new IneffectiveAction();

    private IneffectiveAction() {
    }

    @Override
    public String getKey() {
        return "ineffective";
    }
}
