/*
 * Declares a ChangeObserver that adds no members of its own.
 */
package unnamed;

public final class NoOpHandler2 implements ChangeObserver {

}
