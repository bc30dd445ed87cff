/*
 * The single "partial" environment state, whose key is the string that identifies it.
 */
package unnamed;

/** The environment state "partial": the air is partly back to normal. */
public final class PartialMode implements EnvState {
    public static final PartialMode INSTANCE = new PartialMode();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private PartialMode() {
    }

    @Override
    public String getKey() {
        return "partial";
    }
}
