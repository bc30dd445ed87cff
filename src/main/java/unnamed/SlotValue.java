package unnamed;

/** The border a section draws around its surface, under the type name some screens give it. */
public interface SlotValue {
}
