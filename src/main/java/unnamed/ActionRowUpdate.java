/*
 * Acts as a Compose restart block that redraws one of two composables from the arguments it
 * captured. Kind 3 redraws EpisodeComposables.episodeHeaderBar from the model, context, navigation
 * callbacks and tracking. Any other kind redraws SettingsComponents.SettingsCard from icon, title,
 * subtitle, trailing and onClick. Each public constructor fills only its own group of fields and
 * leaves the other group null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings clickable card's restart block (kind 7), and the episode screen's (kind 3: EpisodeComposables.episodeHeaderBar). */
public final class ActionRowUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String trailing;
    private final Callable2 onClick;
    private final int changed;
    private final int kind;
    private final EpisodeScreenModel model;
    private final EpisodeContext context;
    private final Callable2 onBack;
    private final TrackingInfo tracking;

    public ActionRowUpdate(EpisodeScreenModel model, EpisodeContext context, Callable2 safeNavigate, Callable2 onBack, TrackingInfo tracking, int changed, int kind) {
        // safeNavigate is kept in onClick, which kind 3 passes to the header bar as its third
        // argument.
        this(null, null, null, null, safeNavigate, changed, kind, model, context, onBack, tracking);
    }

    private ActionRowUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, int changed, int kind,
            EpisodeScreenModel model, EpisodeContext context, Callable2 onBack, TrackingInfo tracking) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
        this.model = model;
        this.context = context;
        this.onBack = onBack;
        this.tracking = tracking;
    }

    public ActionRowUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, int changed, int kind) {
        this(icon, title, subtitle, trailing, onClick, changed, kind, null, null, null, null);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 3) {
            // changed | 1 sets the lowest bit before MaskUtil.updateChangedFlags; for changed 6
            // that is 7. The recomposer's flags argument is not read.
            EpisodeComposables.episodeHeaderBar(model, context, onClick, onBack, tracking, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            SettingsComponents.SettingsCard(icon, title, subtitle, trailing, onClick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
