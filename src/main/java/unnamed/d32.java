package unnamed;

/** A font weight under the type name some screens give it; its instances are FontWeight.h to l. */
public final class d32 extends FontWeight {
    d32(int weight) {
        super(weight);
    }
}
