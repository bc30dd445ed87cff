package unnamed;

/** A callback of no arguments: a click, a refresh, or a factory of a remembered value. */
public interface ClickAction extends Callable2 {
}
