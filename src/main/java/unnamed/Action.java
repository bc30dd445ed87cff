/*
 * Single no-argument callback; perform runs its effect and returns nothing.
 */
package unnamed;

public interface Action {
   void perform();
}
