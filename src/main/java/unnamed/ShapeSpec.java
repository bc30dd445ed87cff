package unnamed;

/** A shape (RoundedShape) under the type name some screens give a button's or field's outline. */
public interface ShapeSpec extends DpValue {
}
