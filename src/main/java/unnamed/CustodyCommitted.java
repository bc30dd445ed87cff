/*
 * A stateless singleton whose wire name is "custody_committed". Every instance compares equal and
 * returns one fixed hash, so equality and hashing stay consistent.
 */
package unnamed;

public final class CustodyCommitted implements WireValued {
    public static final CustodyCommitted INSTANCE = new CustodyCommitted();

    @Override
    public String getWireName() {
        return "custody_committed";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustodyCommitted)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2085794699;
    }

    @Override
    public String toString() {
        return "CustodyCommitted";
    }
}
