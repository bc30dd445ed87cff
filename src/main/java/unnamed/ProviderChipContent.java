/*
 * Composable content that draws one styled text for the provider chip. The text is padded 10
 * horizontally and 4 vertically and drawn in the secondary text colour at 11 sp.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The air card's provider chip (kind 1): its text, the provider and the data's age, for the snapshot it speaks of. */
public final class ProviderChipContent implements Function2 {
    public final int kind;
    public final String text;
    public final AirSnapshot snapshot;

    public ProviderChipContent(int kind, String text, AirSnapshot snapshot) {
        this.kind = kind;
        this.text = text;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is cast to Composer, so passing anything else throws
        // ClassCastException.
        ContentSurface.StyledText(text, PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 10.0F, 4.0F), ColorTokens.secondaryText, null, HomeUiHelpers.sp(11),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262122);
        return kotlin.Unit.INSTANCE;
    }
}
