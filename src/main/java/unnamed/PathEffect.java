package unnamed;

/** An effect applied to a stroke's path (such as dashes); a Stroke without one draws plain. */
public interface PathEffect {
}
