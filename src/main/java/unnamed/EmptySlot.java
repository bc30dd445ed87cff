package unnamed;

/** The value of a slot that holds nothing yet, under the type name the forecast card gives it (see EmptyMarker). */
public interface EmptySlot {
}
