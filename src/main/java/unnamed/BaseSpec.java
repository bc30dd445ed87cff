/*
 * Abstract base that joins BaseController with DrawModifier and holds one static SpecFactory.
 */
package unnamed;

public abstract class BaseSpec extends BaseController implements DrawModifier {
    public static final SpecFactory defaultSpec = new SpecFactory(14);
}
