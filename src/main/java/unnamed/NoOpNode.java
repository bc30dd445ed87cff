package unnamed;

/** The node of an element that has no state: there is nothing to create or update in it. */
public final class NoOpNode extends BaseController {
}
