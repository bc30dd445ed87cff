/*
 * Composable column body for the room care report form. In order it draws a bold title, an options
 * section, a layout node holding two outlined buttons whose click actions are
 * DateTimePickerLauncher variants 0 and 1, the formatted timestamp, a selection section and a
 * filled submit button. Each click action is kept in the composer's remembered slots and rebuilt
 * only when a value it captures changes. The picker buttons need neither saving nor disabled to be
 * set. Submit needs expanded, not disabled, and non-null startDate and selection.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.caldevik.app.R;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class RoomCareReportContent implements ComposableFunction3 {

    /**
     * Fixed for this instance; together with disabled, startDate and selection, it gates the
     * submit button.
     */
    public final boolean expanded;
    /**
     * Formats the Instant held in timestamp for the text under the picker buttons.
     */
    public final DateTimeFormatter formatter;
    /**
     * While true, both picker buttons are disabled.
     */
    public final BooleanState isSaving;
    public final BooleanState selection;
    public final BooleanState startDate;
    public final BooleanState endDate;
    /**
     * Must hold an Instant on every composition, because it is cast and passed to
     * DateTimeFormatter.format, which throws on null.
     */
    public final BooleanState timestamp;
    /**
     * While true, both pickers and the submit button are disabled.
     */
    public final BooleanState disabled;
    public final BooleanState filterA;
    public final BooleanState filterB;
    public final CoroutineContextHolder report;
    public final Context context;
    public final RoomCareResponse navigator;
    public final HomeSettingsCoordinator language;
    public final String reportId;
    public final ZonedDateTime time;

    public RoomCareReportContent(DateTimeFormatter formatter, boolean expanded, BooleanState selection, BooleanState startDate, BooleanState endDate, BooleanState timestamp, BooleanState disabled, BooleanState filterA, BooleanState filterB, CoroutineContextHolder report, HomeSettingsCoordinator language, RoomCareResponse navigator, String reportId, Context context, ZonedDateTime time, BooleanState isSaving) {
        this.filterA = filterA;
        this.filterB = filterB;
        this.report = report;
        this.language = language;
        this.navigator = navigator;
        this.reportId = reportId;
        this.context = context;
        this.time = time;
        this.isSaving = isSaving;
        this.formatter = formatter;
        this.expanded = expanded;
        this.selection = selection;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timestamp = timestamp;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        boolean z = false;
        columnScopeHolder.getClass();
        // Bit 0 of the flags is passed through. The second argument is false only when bit 4 is
        // set and bit 0 is clear: a value of 16 gives 16 & 17 = 16, so it is false, while 17 or 0
        // give true.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            // Title: the report title string resource at 18 sp, bold, in the primary text colour.
            ContentSurface.StyledText(StringResolver.stringResource(R.string.room_care_report_title, composer), null, ColorTokens.textPrimary, null, HomeUiHelpers.sp(18), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The options section comes from ReportOptionsContent, wrapped as a composable lambda
            // under a fixed key so the lambda keeps its identity across recompositions.
            ExecutorFactory.layout(null, new RoundedShapeConfig(6.0f, true, new Errors(2)), new RoundedShapeConfig(6.0f, true, new Errors(2)), null, 0, 0, ComposableLambdaFactory.composableLambda(192987532, new ReportOptionsContent(this.navigator, this.startDate, this.endDate, this.filterA, this.filterB, this.expanded), composer), composer, 1573296, 57);
            // Measure policy for the node that holds the two picker buttons, built from a 6.0f
            // config with TopBias alignment.
            MeasurePolicy columnPolicy = ClipShapeFactory.create(new RoundedShapeConfig(6.0f, true, new Errors(2)), ShapeTokens.TopBias, composer, 6);
            // The long compound key hash is folded to an int so it can be stored on the node.
            int i = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localValueMap = composer.currentCompositionLocalMap();
            Modifier modifierChain = ComposedModifiers.materialize(composer, Modifier.INSTANCE);
            ComposeNodeCompanion.COMPANION.getClass();
            LayoutApplier localDefaults = ChartStyles.textStyle;
            // Starts a reusable layout node. The setProperty calls below must stay inside it, and
            // composer.endGroup(true) after the second picker button closes it.
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on later ones the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(localDefaults);
            } else {
                composer.useNode();
            }
            // These four updates and the side effect bind the policy, locals, key hash and
            // materialized modifier to the node just started. They must run before its child
            // buttons are emitted.
            NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, columnPolicy);
            NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localValueMap);
            NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(i));
            ComposeRuntimeHelper.addSideEffect(composer, ChartStyles.shape);
            NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, modifierChain);
            // The first picker is enabled only when neither saving nor disabled is set. For
            // example, isSaving false and disabled true gives false.
            boolean zBooleanValue = !((Boolean) this.isSaving.getValue()).booleanValue() && !((Boolean) this.disabled.getValue()).booleanValue();
            // Uses | rather than || so every changed call runs and records its argument, even
            // after an earlier one has already reported a change.
            boolean zH = composer.changedInstance(this.context) | composer.changed(this.timestamp) | composer.changedInstance(this.time) | composer.changed(this.endDate) | composer.changed(this.filterA) | composer.changed(this.filterB);
            Object objP = composer.rememberedValue();
            EmptyMarker pendingMarker = ComposerEmptyMarker.EMPTY;
            // The launcher is rebuilt when a captured value changed or the slot still holds the
            // EMPTY marker. Otherwise the stored instance is reused, so the click action keeps its
            // identity.
            if (zH || objP == pendingMarker) {
                Context context = this.context;
                BooleanState booleanState = this.timestamp;
                ZonedDateTime zonedDateTime = this.time;
                BooleanState booleanState2 = this.endDate;
                BooleanState booleanState3 = this.filterA;
                BooleanState booleanState4 = this.filterB;
                // The final 0 selects the first button's variant; the second button passes 1.
                objP = new DateTimePickerLauncher(context, zonedDateTime, booleanState, booleanState2, booleanState3, booleanState4, 0);
                composer.updateRememberedValue(objP);
            }
            ComposableLambdaFactory.outlinedButton((ClickAction) objP, null, zBooleanValue, null, null, null, BackgroundModifiers.firstPickerContent, composer, 805306368, 506);
            // The same enabled rule, read again from state for the second button.
            boolean zBooleanValue2 = !((Boolean) this.isSaving.getValue()).booleanValue() && !((Boolean) this.disabled.getValue()).booleanValue();
            Context context2 = this.context;
            // The same change checks as for the first launcher, split into steps. Remembered slots
            // are read in call order, so the next rememberedValue belongs to the second button.
            boolean zH2 = composer.changedInstance(context2) | composer.changed(this.timestamp);
            ZonedDateTime zonedDateTime2 = this.time;
            boolean zH3 = zH2 | composer.changedInstance(zonedDateTime2);
            BooleanState booleanState5 = this.endDate;
            boolean zF = zH3 | composer.changed(booleanState5);
            BooleanState booleanState6 = this.filterA;
            boolean zF2 = zF | composer.changed(booleanState6);
            BooleanState booleanState7 = this.filterB;
            boolean zF3 = zF2 | composer.changed(booleanState7);
            Object objP2 = composer.rememberedValue();
            BooleanState booleanState8 = this.timestamp;
            if (zF3 || objP2 == pendingMarker) {
                objP2 = new DateTimePickerLauncher(context2, zonedDateTime2, booleanState8, booleanState5, booleanState6, booleanState7, 1);
                composer.updateRememberedValue(objP2);
            }
            ComposableLambdaFactory.outlinedButton((ClickAction) objP2, null, zBooleanValue2, null, null, null, BackgroundModifiers.secondPickerContent, composer, 805306368, 506);
            composer.endGroup(true);
            // Shows the Instant in timestamp, formatted below the button node at 12 sp in the
            // secondary text colour.
            String strFormat = this.formatter.format((Instant) booleanState8.getValue());
            strFormat.getClass();
            ContentSurface.StyledText(strFormat, null, ColorTokens.textSecondary, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The selection section comes from ReportSelectionContent under its own fixed key,
            // separate from the options section.
            ExecutorFactory.layout(null, new RoundedShapeConfig(6.0f, true, new Errors(2)), new RoundedShapeConfig(6.0f, true, new Errors(2)), null, 0, 0, ComposableLambdaFactory.composableLambda(1678726211, new ReportSelectionContent(this.selection, this.endDate, this.filterA, this.filterB, this.expanded), composer), composer, 1573296, 57);
            // Example: expanded true, disabled false, startDate set and selection null leaves z
            // false. isSaving plays no part in this rule.
            if (this.expanded && !((Boolean) this.disabled.getValue()).booleanValue() && this.startDate.getValue() != null && this.selection.getValue() != null) {
                z = true;
            }
            // SubmitReportAction captures eleven values, and each is checked here, so a change in
            // any one of them rebuilds the action.
            boolean zF4 = composer.changed(this.selection) | composer.changed(this.startDate) | composer.changed(this.endDate) | composer.changed(this.timestamp) | composer.changed(this.disabled) | composer.changed(this.filterA) | composer.changed(this.filterB) | composer.changedInstance(this.report) | composer.changedInstance(this.language) | composer.changedInstance(this.navigator) | composer.changed(this.reportId);
            Object objP3 = composer.rememberedValue();
            if (zF4 || objP3 == pendingMarker) {
                objP3 = new SubmitReportAction(this.report, this.selection, this.startDate, this.endDate, this.timestamp, this.disabled, this.filterA, this.filterB, this.language, this.navigator, this.reportId);
                composer.updateRememberedValue(objP3);
            }
            ComposableLambdaFactory.filledButton((ClickAction) objP3, null, z, null, null, null, null, BackgroundModifiers.submitContent, composer, 805306368, 506);
        } else {
            // The composer may skip, so the earlier output of this body is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
