/*
 * A stateless singleton whose key is always the string "unknown".
 */
package unnamed;

/** The action state "unknown". */
public final class UnknownAction implements ActionState {
    public static final UnknownAction INSTANCE = new UnknownAction();

    private UnknownAction() {
    }

    @Override
    public String getKey() {
        return "unknown";
    }
}
