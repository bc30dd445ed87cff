/*
 * Lets any one-argument callback act as a ValueTransform, whose transform simply calls invoke.
 */
package unnamed;

/** A callback of one argument; as an effect it is handed its scope. */
public interface Action1 extends kotlin.jvm.functions.Function1, ValueTransform {
    @Override
    default Object transform(Object value) {
        return invoke(value);
    }
}
