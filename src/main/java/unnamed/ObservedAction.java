/*
 * A singleton ActionState whose key is the fixed string observed.
 */
package unnamed;

/** The action state "observed". */
public final class ObservedAction implements ActionState {
    public static final ObservedAction INSTANCE = new ObservedAction();

    private ObservedAction() {
    }

    @Override
    public String getKey() {
        return "observed";
    }
}
