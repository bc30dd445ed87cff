/*
 * Two-state status whose toString gives IN_PROGRESS for kind 0 and SUCCESS for every other kind.
 */
package unnamed;

public final class SyncStatus extends LazyFunctionsKt {
    public final int kind;

    public SyncStatus(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
