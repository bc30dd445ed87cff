/*
 * INSTANCE is the very same object as kotlin.Unit.INSTANCE.
 */
package unnamed;

/** Kotlin's Unit under the name some lambda bodies return it by. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
