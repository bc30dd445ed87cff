/*
 * Each call reads the offer's owner, writes the preference if there is an owner, and then sets the
 * dismissed state to true.
 */
package unnamed;

/**
 * Dismisses an episode's label offer (kind 10): it keeps the dismissal under the offer's owner in
 * the episode preferences ("label_offer_dismissed|" + owner, read back by the episode screen) and
 * sets the screen's dismissed state. Without an owner there is no key, so only the state is set.
 */
public final class OfferDismissLambda implements Callable2 {
    public final EpisodeContext context;
    public final LabelOfferKey offerKey;
    public final ObservableValue dismissedState;
    public final int kind;

    public OfferDismissLambda(EpisodeContext context, LabelOfferKey offerKey, ObservableValue dismissedState, int kind) {
        this.context = context;
        this.offerKey = offerKey;
        this.dismissedState = dismissedState;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // A null owner means there is no preference key, so nothing is persisted and only the
        // screen state changes.
        String owner = offerKey.ownerKey();
        if (owner != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this call does not block.
            context.preferences.encryptedPrefs.prefs.edit().putString("label_offer_dismissed|".concat(owner), "true").apply();
        }
        ((MutableValue) dismissedState).setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
