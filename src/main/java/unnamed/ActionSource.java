/*
 * One method with no argument and no result, so any lambda or method reference of that shape can
 * serve as the source.
 */
package unnamed;

/** What a ThrowingAction triggers. */
public interface ActionSource {
    void trigger();
}
