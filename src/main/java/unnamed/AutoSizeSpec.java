package unnamed;

/** How text picks its font size to fit its bounds. */
public interface AutoSizeSpec {
}
