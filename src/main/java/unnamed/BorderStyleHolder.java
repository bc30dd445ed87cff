package unnamed;

/** A border (width and colour) under the type name some screens give it; OutlineStroke is it. */
public interface BorderStyleHolder {
}
