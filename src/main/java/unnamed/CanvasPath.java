package unnamed;

/** An outline that a canvas draws or clips to. */
public interface CanvasPath {
}
