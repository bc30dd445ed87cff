package unnamed;

/** The name some files give a modifier node. */
public abstract class BaseController extends ModifierNode {
}
