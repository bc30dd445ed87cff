/*
 * The three states of a feature: on, off, or not yet created.
 */
package unnamed;

public enum FeatureState {
    Enabled,
    Disabled,
    NotCreated
}
