/*
 * Mutable record tying a fixed RecomposeScope key to a changeable attempt count and value.
 */
package unnamed;

public final class PendingResult {
    public final RecomposeScope key;
    public int attempts;
    public Object value;

    public PendingResult(RecomposeScope scopeKey, int i, Object obj) {
        this.key = scopeKey;
        this.attempts = i;
        this.value = obj;
    }
}
