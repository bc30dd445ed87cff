/*
 * Two screen helpers. timeDialog forwards to alertDialog with no icon and the picker in the text
 * slot. insightList emits the Today cards in an outer group, with each card in its own group keyed
 * by its id.
 */
package unnamed;

/** A time picker's dialog: an alert dialog with its title, the picker as its text, and confirm and dismiss buttons. */
public abstract class DialogHelpers {
    public static void timeDialog(ClickAction onDismissRequest, MemoizedLambda confirmButton, Modifier modifier, MemoizedLambda dismissButton,
            MemoizedLambda title, MemoizedLambda content, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        // shape has no parameter in alertDialog and is dropped here.
        DialogComposables.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, content, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    /** The Today cards: each one's chip, title and copy, and a tap (onClick with the card) on those with more to show. */
    public static void insightList(java.util.List cards, ValueTransform onClick, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802402);
        for (Object item : cards) {
            BriefCard card = (BriefCard) item;
            // Keying on card.id.hashCode keeps each card's slots with its card when the list
            // reorders; ids with equal hashes share a key.
            composer.startReplaceableGroup(card.id.hashCode());
            // Example: a label resolving to "Air" and a title to "Good" show as "Air: Good".
            ScreenSupport.text(TodayTexts.resolve(card.label, composer) + ": " + TodayTexts.resolve(card.title, composer), composer);
            String copy = TodayTexts.resolve(card.copy, composer);
            // A copy that resolves to empty text emits nothing.
            if (!copy.isEmpty()) {
                ScreenSupport.text(copy, composer);
            }
            // The button shows for a SituationCard target or a non-null link, and the tap passes
            // the whole card to onClick.
            if (card.target instanceof SituationCard || card.link != null) {
                ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_card_more, composer), () -> onClick.transform(card), composer);
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
