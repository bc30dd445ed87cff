package unnamed;

/**
 * How an action was matched (such as AmbiguousResult).
 */
public interface ActionMatch {
}
