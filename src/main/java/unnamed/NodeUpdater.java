package unnamed;

import java.util.Objects;

/** Updates the current node through a setter when the value differs from the one last set. */
public abstract class NodeUpdater {
    public static void updateIfChanged(ComposerSlot setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs op on the current node each time the composition passes here. */
    public static void apply(Composer composer, kotlin.jvm.functions.Function2 op) {
        composer.apply(kotlin.Unit.INSTANCE, op);
    }
}
