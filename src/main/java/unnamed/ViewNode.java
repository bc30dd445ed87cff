package unnamed;

/** A node of the screen's semantics tree, as a scroll-capture candidate names the scrollable one that it found. */
public interface ViewNode {
}
