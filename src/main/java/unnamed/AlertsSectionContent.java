/*
 * Adapts a settings row into a three-argument function: every invoke builds a fresh
 * SettingsRowLambda from kind and onNavigate and returns that lambda's result for the same column,
 * composer and changed values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The app experience page's alerts section: the settings row of the given kind (SettingsRowLambda's), opening its route through onNavigate. */
public final class AlertsSectionContent implements Function3 {
    public final int kind;
    public final Callback2 onNavigate;

    public AlertsSectionContent(int kind, Callback2 onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        return new SettingsRowLambda(kind, onNavigate::invoke).invoke(column, composer, changed);
    }
}
