package unnamed;

/** The density interface under the name most screens give it. */
public interface LayoutDirectionRef extends Density {
}
