/*
 * Environment state keyed "improving"; the private constructor leaves INSTANCE as its one value.
 */
package unnamed;

/** The environment state "improving": the air is improving back to normal. */
public final class ImprovingMode implements EnvState {
    public static final ImprovingMode INSTANCE = new ImprovingMode();

    private ImprovingMode() {
    }

    @Override
    public String getKey() {
        return "improving";
    }
}
