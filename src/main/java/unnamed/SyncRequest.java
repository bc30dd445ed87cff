/*
 * Captures every argument of one TostadaKt.ItemRow call so the row can be run again as a
 * composable callback. invoke takes a Composer and an integer and calls ItemRow with the stored
 * values and refreshed flag masks. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.util.Map;

public final class SyncRequest implements ComposableFunction {
    /**
     * Each field keeps one ItemRow argument. The fields are passed back in declaration order, so
     * their position matters more than their names.
     */
    public final Modifier $mainContent;
    public final SensorReading $title;
    public final DeviceSettings $trailingContent;
    public final Map $icon;
    public final Instant $progress;
    public final boolean $isActive;
    public final String $text;
    public final ItemAction $message;
    public final ValueTransform $animateValueAsState;
    public final ValueTransform $animateThinContourNumberAsState;
    public final ValueTransform $animateTickTestTag;
    public final AccountRepository $animateContentTrackTestTag;
    /**
     * $$changed and $$default are the flag masks from the original call, and each invoke passes
     * them through MaskUtil.updateChangedFlags again.
     */
    public final int $$changed;
    public final int $$default;

    public SyncRequest(Modifier modifierChain, SensorReading rememberVectorPainter, DeviceSettings rowScopeInstance, Map map, Instant instant, boolean z, String str, ItemAction itemAction, ValueTransform valueTransform, ValueTransform valueTransform2, ValueTransform valueTransform3, AccountRepository accountRepository, int i, int i2) {
        this.$mainContent = modifierChain;
        this.$title = rememberVectorPainter;
        this.$trailingContent = rowScopeInstance;
        this.$icon = map;
        this.$progress = instant;
        this.$isActive = z;
        this.$text = str;
        this.$message = itemAction;
        this.$animateValueAsState = valueTransform;
        this.$animateThinContourNumberAsState = valueTransform2;
        this.$animateTickTestTag = valueTransform3;
        this.$animateContentTrackTestTag = accountRepository;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The Composer arrives as the first invoke argument. OR-ing 1 into $$changed sets its
        // lowest bit before the mask is updated.
        TostadaKt.ItemRow(this.$mainContent, this.$title, this.$trailingContent, this.$icon, this.$progress, this.$isActive, this.$text, this.$message, this.$animateValueAsState, this.$animateThinContourNumberAsState, this.$animateTickTestTag, this.$animateContentTrackTestTag, (Composer) obj, MaskUtil.updateChangedFlags(this.$$changed | 1), MaskUtil.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
