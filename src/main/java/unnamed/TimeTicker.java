package unnamed;

/** The pointer input scope of a node, in which a pointer input handler awaits its events. */
public interface TimeTicker {
}
