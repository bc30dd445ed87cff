package unnamed;

/** A shape (RoundedShape) under the type name some screens give it. */
public interface DpValue {
}
