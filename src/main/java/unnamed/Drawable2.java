/*
 * Interface that extends Observable without declaring any members of its own.
 */
package unnamed;

public interface Drawable2 extends Observable {
}
