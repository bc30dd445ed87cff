package unnamed;

/** An episode's priority or uncertainty as parsed from the backend: a graded level or a custom text. */
public interface PriorityLevel {
}
