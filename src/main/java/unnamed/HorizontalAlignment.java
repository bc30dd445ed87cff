package unnamed;

/** A column's horizontal alignment of its children (HorizontalBias is one). */
public interface HorizontalAlignment {
}
