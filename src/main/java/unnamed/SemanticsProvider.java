/*
 * Implementers supply only semanticsConfiguration. The default inspectableProperties returns that
 * same configuration, which is a Settings2 through SemanticsConfig.
 */
package unnamed;

/** A semantics element that builds its configuration: a PropertiesSource under another name. */
public interface SemanticsProvider extends PropertiesSource {
    SemanticsConfig semanticsConfiguration();

    @Override
    default Settings2 inspectableProperties() {
        return semanticsConfiguration();
    }
}
