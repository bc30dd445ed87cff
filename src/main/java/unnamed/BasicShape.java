package unnamed;

/** A shape under the type name some screens give it; RectShape is it. */
public interface BasicShape {
}
