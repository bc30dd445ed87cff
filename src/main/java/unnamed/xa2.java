package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates and text units under the short name some screens use (see ComposeRuntimeHelper). */
public abstract class xa2 extends ComposeRuntimeHelper {
    public static void c0(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }

    public static long R(int value) {
        return sp(value);
    }

    /** A labelled text field (AirQualityCard) whose typed text goes to onValueChange. */
    public static void e(String label, String value, ValueTransform onValueChange, boolean secret, int keyboardType, Object keyboardOptions,
            boolean enabled, Composer composer, int changed, int defaults) {
        AirQualityCard(label, value, onValueChange::transform, secret, keyboardType, keyboardOptions, enabled, composer, changed, defaults);
    }

    /** The form's main button (SelectableChip). */
    public static void b(int defaults, Callable2 onClick, Composer composer, String label, boolean enabled) {
        SelectableChip(defaults, onClick::call, composer, label, enabled);
    }

    /** The form's second button (ToggleChip). */
    public static void d(int defaults, Callable2 onClick, Composer composer, String label, boolean enabled) {
        ToggleChip(defaults, onClick::call, composer, label, enabled);
    }
}
