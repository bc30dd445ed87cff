/*
 * Defines the composition local key for the lifecycle owner; its default factory gives null when
 * no host supplies an owner.
 */
package unnamed;

/** The lifecycle owner that a host provides to its composition (an activity's, see ComposeHostView; none by default). */
public abstract class LifecycleLocals {
    public static final CompositionLocalKey LOCAL_OWNER = new CompositionLocalKey(() -> null);
}
