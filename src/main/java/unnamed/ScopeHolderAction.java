/*
 * Pairs a holder with a kind number and runs nothing itself; the caller decides what each kind
 * does.
 */
package unnamed;

/** A handler of a subcompose layout state: kind 2 premeasure, 0 measure, 1 layout. */
public final class ScopeHolderAction {
    public final ScopeHolder holder;
    public final int kind;

    public ScopeHolderAction(ScopeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
