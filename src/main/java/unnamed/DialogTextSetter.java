/*
 * Writes two strings into a semantics receiver through SemanticsSetters.d and SemanticsSetters.j.
 * The kind number passed at construction picks the layout. Kinds 0, 3 and 4 set both strings, kind
 * 1 sets only the non-null ones, and kind 2 and any other kind join them into a single d call.
 */
package unnamed;

import kotlin.Unit;

public final class DialogTextSetter implements ValueTransform {
    public final String firstText;
    public final String secondText;

    /**
     * Fixed at construction. Numbers above 4 behave like 2.
     */
    public final int kind;

    public DialogTextSetter(String firstText, String secondText, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object transform(Object value) {
        String second = this.secondText;
        String first = this.firstText;
        Unit unit = Unit.INSTANCE;
        SemanticsReceiver receiver = (SemanticsReceiver) value;
        switch (this.kind) {
            case 0:
                SemanticsSetters.d(receiver, first);
                SemanticsSetters.j(receiver, second);
                return unit;
            case 1:
                // Only this kind checks for null. The other kinds pass each string as is.
                if (first != null) {
                    SemanticsSetters.d(receiver, first);
                }
                if (second != null) {
                    SemanticsSetters.j(receiver, second);
                }
                return unit;
            case 2:
                // For example, first "Rain" and second "Light" give "Rain. Light"; j is not
                // called.
                SemanticsSetters.d(receiver, first + ". " + second);
                return unit;
            case 3:
                SemanticsSetters.d(receiver, first);
                SemanticsSetters.j(receiver, second);
                return unit;
            case 4:
                SemanticsSetters.d(receiver, first);
                SemanticsSetters.j(receiver, second);
                return unit;
            default:
                SemanticsSetters.d(receiver, first + ". " + second);
                return unit;
        }
    }
}
