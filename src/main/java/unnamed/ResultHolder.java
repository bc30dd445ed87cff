/*
 * Plain mutable holder whose three public fields all start null.
 */
package unnamed;

/** Completes a launched operation's future; kind tags what completes it. */
public final class ResultHolder {
    public Object kind;
    public Signal signal;
    public HolderRef ref;
}
