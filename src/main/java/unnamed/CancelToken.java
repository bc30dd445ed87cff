/*
 * Both fields are volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

/** A launched operation's state: 0 while it runs, 1 once it succeeded, 2 once it failed (with its failure). */
public final class CancelToken {
    public volatile int state;
    public volatile Throwable failure;

    public CancelToken(int state) {
        this.state = state;
    }
}
