/*
 * Singleton WireValued whose wire name is "idempotency_conflict"; equality is by type alone and
 * the hash is a fixed constant.
 */
package unnamed;

public final class IdempotencyConflict implements WireValued {
    public static final IdempotencyConflict INSTANCE = new IdempotencyConflict();

    @Override
    public final String getWireName() {
        // Differs from the toString text "IdempotencyConflict", so lookups by wire value must use
        // this method, not toString.
        return "idempotency_conflict";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdempotencyConflict)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1292532860;
    }

    @Override
    public final String toString() {
        return "IdempotencyConflict";
    }
}
