/*
 * A single shared event value with no fields. Every SetupTaxonomy equals every other one, hashes
 * to a fixed constant and prints its class name, so any instance matches INSTANCE.
 */
package unnamed;

public final class SetupTaxonomy extends Event {
    public static final SetupTaxonomy INSTANCE;

    static {
        SetupTaxonomy setupTaxonomy = new SetupTaxonomy();
        INSTANCE = setupTaxonomy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupTaxonomy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 91950539;
    }

    @Override
    public String toString() {
        return "SetupTaxonomy";
    }
}
