/*
 * One restart block class serves several sections. kind chooses which composable invoke runs
 * again, and first and second carry that composable's captured arguments. Each branch derives its
 * flags from the changed value saved at construction, not from the flags passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the screens' sections, picked by kind: 15 the rooms matrix, 17 a settings section, and the
 * episode screen's 18 action, 19 uncertainty note, 20 progress and 21 status badge.
 */
public final class SectionUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public SectionUpdate(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sections that take one argument leave second null.
     */
    public SectionUpdate(int changed, int kind, Object first) {
        this(changed, kind, first, null);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = MaskUtil.updateChangedFlags(changed | 1);
        if (kind == 18) {
            // Each branch casts first to its own section's type, so the kind given at construction
            // must match the arguments stored with it.
            EpisodeComposables.actionSection((EpisodeActionRow) first, (Composer) composer, updated);
        } else if (kind == 19) {
            EpisodeComposables.uncertaintyNote((PriorityLevel) first, (Composer) composer, updated);
        } else if (kind == 20) {
            EpisodeComposables.progressSection((EpisodeProgress) first, (Composer) composer, updated);
        } else if (kind == 21) {
            EpisodeComposables.statusBadge((ActionKind) first, (Composer) composer, updated);
        } else if (kind == 17) {
            SettingsComponents.Section((String) first, (MemoizedLambda) second, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            // Every kind not named above, 15 included, ends here, so first must then hold a
            // RoomsUiState and second an AuthProvider.
            RoomsScreenContent.RoomsMatrix((RoomsUiState) first, (AuthProvider) second, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
