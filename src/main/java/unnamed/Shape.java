package unnamed;

/** A shape (RoundedShape) under the type name the buttons give it. */
public interface Shape {
}
