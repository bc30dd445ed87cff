/*
 * Renders one of two notification settings cards as a composable lambda taking a column scope, a
 * composer and change flags, chosen by the kind fixed at construction. Kind 0 shows the overnight
 * card from an AlertsSettings payload; every other kind shows the summary card from a
 * NotificationPolicyPrefs payload. Both branches cast extra and secondary to ValueTransform and
 * PreferenceDraftStore, remember an EventForwarder built from them as the card's change handler,
 * and call SettingsCards.renderCard. When the composer reports nothing to execute, the branch
 * skips to the group end instead. Callers must pair the payload type with kind or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ScreenContentLambda3 implements ComposableFunction3 {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object secondary;
    public final boolean enabled;

    /**
     * Parameter order differs from field order; extra and secondary arrive typed but are stored as
     * Object and cast back in each branch.
     */
    public ScreenContentLambda3(Object payloadValue, boolean enabledValue, ValueTransform extraValue, PreferenceDraftStore secondaryValue, int kindValue) {
        this.kind = kindValue;
        this.payload = payloadValue;
        this.enabled = enabledValue;
        this.extra = extraValue;
        this.secondary = secondaryValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        HorizontalArrangement arrangement = ArrangementDefaults.horizontal;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyMarker composerEmptyMarker = ComposerDefaults.EMPTY;
        Object payload = this.payload;
        Object extra = this.extra;
        Object secondary = this.secondary;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                AlertsSettings payload0 = (AlertsSettings) payload;
                ValueTransform extra0 = (ValueTransform) extra;
                PreferenceDraftStore secondary0 = (PreferenceDraftStore) secondary;
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                // Throws NullPointerException on a null scope; the scope is otherwise unused.
                columnScopeHolder.getClass();
                // The second argument is false only when bit 4 is set and bit 0 clear, e.g. flags
                // 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    ImageVectorRef icon = IconFactory.get();
                    String resolve57 = StringResolver.stringResource(com.caldevik.app.R.string.notif_overnight_title, composer);
                    String resolve58 = StringResolver.stringResource(com.caldevik.app.R.string.notif_overnight_subtitle, composer);
                    Boolean bool23 = payload0.enabled;
                    // A null enabled setting counts as on, so the card shows checked until a value
                    // is stored.
                    boolean booleanValue3 = bool23 != null ? bool23.booleanValue() : true;
                    // Card 0 takes the inverse of the constructor flag, so enabled true passes
                    // false here, unlike the summary card.
                    boolean z13 = true ^ enabled;
                    boolean changed = composer.changed(extra0) | composer.changedInstance(secondary0);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when extra differs by equality, secondary by
                    // identity, or nothing is remembered yet (the empty marker); otherwise the
                    // same forwarder is reused across recompositions.
                    if (changed || rememberedValue == composerEmptyMarker) {
                        rememberedValue = new EventForwarder(extra0, secondary0, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsCards.renderCard(icon, resolve57, resolve58, booleanValue3, z13, null, (ValueTransform) rememberedValue, composer, 0, 32);
                } else {
                    // Reuses the previous output of this group without rerunning its body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NotificationPolicyPrefs payload1 = (NotificationPolicyPrefs) payload;
                ValueTransform extra1 = (ValueTransform) extra;
                PreferenceDraftStore secondary1 = (PreferenceDraftStore) secondary;
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) p1;
                Composer composer2 = (Composer) p2;
                int changedFlags2 = ((Integer) p3).intValue();
                columnScopeHolder2.getClass();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    // Builds the list icon once and caches it for later compositions.
                    ImageVectorRef summaryIcon = SummaryIconHolder.icon;
                    if (summaryIcon == null) {
                        // Named ListAlt vector with all four size arguments 24, so the path
                        // coordinates below lie in a 24 by 24 grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ListAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(ColorUtil.black);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        // Outer frame: an inner square from 5 to 19 on both axes, then a rounded
                        // outer outline from about 3 to 21, drawn as subpaths of one path.
                        path.moveTo(19.0f, 5.0f);
                        path.verticalLineToRelative(14.0f);
                        path.lineTo(5.0f, 19.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.horizontalLineToRelative(14.0f);
                        // This relative move goes straight onto the nodes list instead of through
                        // the builder, shifting from 19,5 to 20.1,3 to start the outer edge.
                        RelativeMoveTo relativeMove = new RelativeMoveTo(1.1f, -2.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(relativeMove);
                        path.lineTo(3.9f, 3.0f);
                        path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f);
                        path.verticalLineToRelative(16.2f);
                        path.curveToRelative(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f);
                        path.horizontalLineToRelative(16.2f);
                        path.curveToRelative(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f);
                        path.lineTo(21.0f, 3.9f);
                        path.curveToRelative(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f);
                        path.close();
                        // Three bars 6 wide and 2 tall at x 11, rows starting at y 7, 11 and 15.
                        path.moveTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.close();
                        path.moveTo(11.0f, 11.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(11.0f, 15.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.close();
                        // Three 2 by 2 squares at x 7 on the same rows, forming bullet marks
                        // beside the bars.
                        path.moveTo(7.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 9.0f);
                        path.close();
                        path.moveTo(7.0f, 11.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 13.0f);
                        path.close();
                        path.moveTo(7.0f, 15.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.close();
                        // Adds every node collected in path, including the manual relative move,
                        // as one black-filled path.
                        ImageVectorBuilder.addPath(builder, nodes, brush);
                        summaryIcon = builder.build();
                        // Stored in a static field, so later compositions and other instances skip
                        // the build.
                        SummaryIconHolder.icon = summaryIcon;
                    }
                    ImageVectorRef summary = summaryIcon;
                    String resolve59 = StringResolver.stringResource(com.caldevik.app.R.string.notif_summary_title, composer2);
                    String resolve60 = StringResolver.stringResource(com.caldevik.app.R.string.notif_summary_subtitle, composer2);
                    // Checked state comes from the summaries flag of the payload, with no null
                    // default unlike card 0.
                    boolean z15 = payload1.summaries.enabled;
                    boolean z16 = this.enabled;
                    String resolveOptional;
                    // When enabled, an empty replaceable group keeps the group structure matching
                    // the other branch and no note is shown; when disabled, the unsupported note
                    // string is resolved.
                    if (z16) {
                        composer2.startReplaceableGroup(638790936);
                        composer2.endGroup(false);
                        resolveOptional = null;
                    } else {
                        resolveOptional = StringBuilders.resolveOptional(composer2, 1960269172, com.caldevik.app.R.string.notif_unsupported_note, composer2, false);
                    }
                    boolean changed2 = composer2.changed(extra1) | composer2.changedInstance(secondary1);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        // Same caching rule as card 0, but the forwarder is built with code 6
                        // instead of 1.
                        rememberedValue2 = new EventForwarder(extra1, secondary1, 6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Here the constructor flag passes through unchanged, with the note as the
                    // sixth argument.
                    SettingsCards.renderCard(summary, resolve59, resolve60, z15, z16, resolveOptional, (ValueTransform) rememberedValue2, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
