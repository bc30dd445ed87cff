/*
 * Keeps the arguments of one choiceButtons call and repeats that call when invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.choiceButtons (kind 7). */
public final class ChoiceCardUpdate implements Function2 {
    public final String title;
    public final String message;
    public final PairValue primary;
    public final PairValue secondary;
    public final int changed;
    public final int defaults;
    /**
     * kind is stored, but neither invoke nor choiceButtons ever receives it.
     */
    public final int kind;

    public ChoiceCardUpdate(String title, String message, PairValue primary, PairValue secondary, int changed, int defaults, int kind) {
        this.title = title;
        this.message = message;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is forced into changed before updateChangedFlags, and invoke's second argument is
        // ignored.
        EpisodeComposables.choiceButtons(title, message, primary, secondary, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
