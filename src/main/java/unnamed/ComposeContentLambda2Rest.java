/*
 * Chooses by selector one body to run. Most cases rerun a single composable with the two stored
 * arguments and a fixed changed value; cases 0, 10 and 11 are content blocks that honor skipping
 * and emit layout nodes themselves, and case 21 takes a LayoutScope and a Context instead of a
 * composer. Every case casts firstArg, secondArg and the call arguments to the types it expects,
 * so selector and stored pair must match or invoke throws ClassCastException. Each node follows
 * one order: compute policy, key hash, locals and modifier, start the reusable node, write them,
 * emit children, end the node.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;

import com.caldevik.app.MainActivity;
import com.caldevik.app.R;
import com.caldevik.app.CaldevikApplication;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ComposeContentLambda2's bodies that restart composables held nowhere (notice cards, postcards, a
 * matrix table, the episode screen's parts ...); ComposeContentLambda2
 * holds the rest.
 */
public final class ComposeContentLambda2Rest implements Function2 {
   /**
    * Any selector without its own case, such as 1, 3 or 30, runs the default RegimeStatusRow
    * restart.
    */
   public final int selector;
   /**
    * Stored arguments whose types depend on selector; for selector 2 they are a Notice and a
    * Callable2.
    */
   public final Object firstArg;
   public final Object secondArg;

   public ComposeContentLambda2Rest(int selector, Object firstArg, Object secondArg) {
      this.selector = selector;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Shared start of every modifier chain built below, for padding and for row width.
      False baseModifier = False.INSTANCE;
      Unit unit = Unit.INSTANCE;

      // The one-call cases cast arg2 to Integer only as a check, so a non-Integer still throws
      // before the child runs.
      switch (this.selector) {
         case 0: {
            MemoizedLambda content = (MemoizedLambda)this.firstArg;
            SlotScope scope = (SlotScope)this.secondArg;
            Composer composer = (Composer)arg1;
            // For example changed 2 gives shouldExecute(0, false), while 3 gives (1, true) and 0
            // gives (0, true).
            int changed = (Integer)arg2;
            // The low two bits of changed decide skipping. The value 2 means nothing changed, so
            // the body may be skipped. Bit 0 is also passed through as the force flag.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // content gets scope as its receiver and changed 0, not the incoming flags.
               content.invoke(scope, composer, 0);
            } else {
               // Skipping still moves the composer past this group, so later groups stay aligned
               // with the slots recorded before.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Notice notice = (Notice)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // The incoming flags are ignored. The child is always called with flags built from the
            // constant, and the same applies to the other one-call cases.
            ResultKt.NoticeCard(notice, action, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            OutdoorWarning warning = (OutdoorWarning)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            OutdoorWarnings.OutdoorWarningBannerHost(warning, action, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            Selection2 selection = (Selection2)this.firstArg;
            AuthProvider provider = (AuthProvider)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // ImageChoiceContent is rerun with selection and provider exactly as stored; the
            // AuthProvider is passed on, not read here.
            IconRes.ImageChoiceContent(selection, provider, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            // state is matched against the ConnectionValue kinds below; its class picks the
            // branch, and only the connecting state supplies text of its own.
            ConnectionValue state = (ConnectionValue)this.firstArg;
            Function2 content = (Function2)this.secondArg;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Same skip test as case 0; on skip no column node is emitted and content never runs.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Builds a column node. Padding is 14 horizontal and 12 vertical if
               // paddingSymmetric takes the horizontal value first, with a rounded 8 shape.
               Modifier padded = PaddingModifier.paddingSymmetric(baseModifier, 14.0F, 12.0F);
               // The policy is computed before the node starts and written as its measure policy
               // first.
               CompositionLocalBundle policy = CompositionLocalProvider.columnPolicy(new RoundedShapeConfig(8.0F, true, new Errors(2)), ShapeTokens.StartBias, composer, 6);
               // Long.hashCode folds the 64 bit compound key by XORing its halves, e.g.
               // 0x0000000100000002 hashes to 3.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext locals = composer.currentCompositionLocalMap();
               // Locals and the materialized modifier are captured before startReusableNode and
               // written onto the node after it.
               Modifier materialized = ComposedModifiers.materialize(composer, padded);
               ComposeNodeCompanion.INSTANCE.getClass();
               // The column and every row node below use ComposerSlots.APPLIER as their factory.
               LayoutApplier factory = ComposerSlots.APPLIER;
               // Starts a reusable node. It is created on first insertion and reused on
               // recomposition, and it must be closed by end(true) at the end of this body.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy, locals, key hash and modifier are written in this order, with
               // reconcile before the modifier. The same sequence is repeated for every node in
               // this class.
               NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
               ComposeRuntimeHelper.reconcile(composer, ComposerSlots.RECONCILE);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
               // Uppercasing with Locale.ROOT keeps the result independent of the device locale,
               // for example the Turkish dotless i mapping.
               String title = StringResolver.stringResource(R.string.rooms_commercial_title, composer).toUpperCase(Locale.ROOT);
               title.getClass();
               // One colour serves both lines: the title uses it at 0.58 alpha, the headline at
               // full strength.
               long textColor = ColorTokens.TEXT_PRIMARY;
               TextBlock.StyledText(title, null, ColorUtil.withAlpha(0.58F, textColor), null, TextStyleFactory.LABEL_SIZE, FontFamilyRef.TITLE, null, ComposeRuntimeHelper.em(0.8), null, 0L, 0, false, 0, 0, null, composer, 102236160, 0, 261802);
               String headline;
               // A connecting state shows its own label. Selection, restricted and unavailable
               // states use string resources inside keyed groups, and the idle state shows an
               // empty headline. An empty group is still opened and closed in the label and idle
               // branches so every branch leaves a group behind.
               if (state instanceof ConnectingState) {
                  composer.startReplaceableGroup(-1569421070);
                  composer.endGroup(false);
                  // The connecting headline comes from the state object rather than a string
                  // resource.
                  headline = ((ConnectingState)state).label;
               } else {
                  int groupKey;
                  int resId;
                  if (state instanceof SelectionState) {
                     groupKey = -1569418946;
                     resId = R.string.rooms_commercial_selection_headline;
                     headline = KeyedRowHelper.groupedString(composer, groupKey, resId, composer, false);
                  } else if (state.equals(RestrictedState.INSTANCE)) {
                     groupKey = -1569415777;
                     resId = R.string.rooms_commercial_restricted_headline;
                     headline = KeyedRowHelper.groupedString(composer, groupKey, resId, composer, false);
                  } else if (!(state instanceof Unavailable)) {
                     if (!state.equals(IdleState.INSTANCE)) {
                        // Any other ConnectionValue throws.
                        throw FloatUtil.noMatchingBranch(composer, -1569422484, false);
                     }

                     composer.startReplaceableGroup(-1407051268);
                     composer.endGroup(false);
                     headline = "";
                  } else {
                     groupKey = -1569412448;
                     resId = R.string.rooms_commercial_unavailable_headline;
                     headline = KeyedRowHelper.groupedString(composer, groupKey, resId, composer, false);
                  }
               }

               // The headline is drawn for every state, including an empty string for idle, with
               // HEADLINE_SIZE in the emphasis family.
               TextBlock.StyledText(headline, null, textColor, null, TextStyleFactory.HEADLINE_SIZE, FontFamilyRef.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
               // The caller's content is placed inside the same column, below the title and
               // headline.
               content.invoke(composer, 0);
               // Closes the column node after content has run, so content's nodes are emitted
               // inside it.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            // entry gives the card title and the key whose cells uiState returns; uiState is read
            // only for those cells.
            RoomEntry entry = (RoomEntry)this.firstArg;
            RoomsUiState uiState = (RoomsUiState)this.secondArg;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Same skip test as cases 0 and 10.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Builds the room card column with 12 padding on all sides.
               Modifier padded = PaddingModifier.paddingAll(baseModifier, 12.0F);
               CompositionLocalBundle policy = CompositionLocalProvider.columnPolicy(new RoundedShapeConfig(8.0F, true, new Errors(2)), ShapeTokens.StartBias, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposedModifiers.materialize(composer, padded);
               ComposeNodeCompanion.INSTANCE.getClass();
               LayoutApplier factory = ComposerSlots.APPLIER;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
               ComposeRuntimeHelper.reconcile(composer, ComposerSlots.RECONCILE);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
               // The room title comes first in the column, above the rows.
               TextBlock.StyledText(entry.title, null, ColorTokens.TEXT_PRIMARY, null, TextStyleFactory.BODY_SIZE, FontFamilyRef.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
               // This group wraps the whole row loop and is closed by end(false) after the loop.
               composer.startReplaceableGroup(-292194421);
               // Cells are copied into a list before iterating. Each pass opens its own row node,
               // which is closed by end(true) at the end of the pass.
               ArrayList cells = CollectionUtil.toArrayList(uiState.cellsFor(entry.key));
               // size is read once from the copy; an empty list emits no rows, yet the wrapping
               // group is still opened and closed.
               int size = cells.size();
               int index = 0;
               // The index loop over the copy keeps rows in the order cellsFor returned them.
               while (index < size) {
                  Object item = cells.get(index);
                  index++;
                  // Each element is cast to MatrixCell, so another element type throws.
                  MatrixCell cell = (MatrixCell)item;
                  // Each row takes the full width, and the spread arrangement puts the label and
                  // value at opposite ends.
                  Modifier rowModifier = SizeModifier.fillMaxWidth(baseModifier, 1.0F);
                  // ShapeTokens.TopBias goes into the row policy, where the column used
                  // ShapeTokens.StartBias.
                  ClipShape rowPolicy = ClipShapeFactory.rowPolicy(WrapperDefaults.SPREAD, ShapeTokens.TopBias, composer, 6);
                  // Key hash, locals and modifier are read again for each row rather than reused
                  // from the column.
                  int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionContext rowLocals = composer.currentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                  ComposeNodeCompanion.INSTANCE.getClass();
                  LayoutApplier rowFactory = ComposerSlots.APPLIER;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                  NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, rowLocals);
                  NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, rowKeyHash);
                  ComposeRuntimeHelper.reconcile(composer, ComposerSlots.RECONCILE);
                  NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, rowMaterialized);
                  String label = cell.label;
                  // Labels take the primary colour at 0.62 alpha, a little stronger than the
                  // column title's 0.58.
                  long labelColor = ColorUtil.withAlpha(0.62F, ColorTokens.TEXT_PRIMARY);
                  int typeScale = TextStyleFactory.TYPE_SCALE;
                  TextBlock.StyledText(label, null, labelColor, null, TextStyleFactory.LABEL_SIZE, FontFamilyRef.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                  // The value is shown as an integer. If it holds a fraction, the fraction is
                  // dropped, for example 21.7 shows as 21.
                  String valueText = String.valueOf(cell.value.intValue());
                  if (valueText == null) {
                     valueText = "--";
                  }

                  // The value text gets the cell's own color and a style built from the body size
                  // in the emphasis family.
                  TextBlock.StyledText(valueText, null, cell.color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.styleOf(TextStyleFactory.BODY_SIZE, FontFamilyRef.EMPHASIS, 0.0F, 0L, 12), composer, 0, 0, 131066);
                  composer.endGroup(true);
               }

               composer.endGroup(false);
               // The row-loop group closes before the column node, the reverse of the order they
               // were opened in.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            RoomsUiState uiState = (RoomsUiState)this.firstArg;
            Modifier tableModifier = (Modifier)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // tableModifier is passed on as given; how the table lays out is left to
            // RoomsScreen.MatrixTable.
            RoomsScreen.MatrixTable(uiState, tableModifier, composer, MaskUtil.updateChangedFlags(49));
            return unit;
         }
         case 13: {
            RoomSituationBadge badge = (RoomSituationBadge)this.firstArg;
            AuthProvider provider = (AuthProvider)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            MediaTypeExtensionsKt.SituationBadge(badge, provider, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            SensorHistoryState history = (SensorHistoryState)this.firstArg;
            String label = (String)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            SensorHistoryComposables.SensorChartContent(history, label, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 15: {
            TimeRange range = (TimeRange)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            SensorHistoryComposables.TimeRangeSelector(range, action, composer, MaskUtil.updateChangedFlags(49));
            return unit;
         }
         case 16: {
            RoomModel room = (RoomModel)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            SettingsComponents.InfoDialog(room, action, composer, MaskUtil.updateChangedFlags(9));
            return unit;
         }
         case 20: {
            HybridHelpers helpers = (HybridHelpers)this.firstArg;
            Drawable drawable = (Drawable)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // FingerprintLayout is an instance method, so firstArg is the receiver and drawable
            // the only argument.
            helpers.FingerprintLayout(drawable, composer, MaskUtil.updateChangedFlags(49));
            return unit;
         }
         case 21: {
            ReadRequest request = (ReadRequest)this.firstArg;
            CoroutineContextHolder contextHolder = (CoroutineContextHolder)this.secondArg;
            // Unlike the other cases, arg1 and arg2 are a LayoutScope and a Context, and nothing
            // here opens groups or checks flags.
            LayoutScope scope = (LayoutScope)arg1;
            Context context = (Context)arg2;
            // isActive is sampled once per invoke and passed on as a plain boolean.
            boolean active = request.isActive();
            // selection() is read once; selectedTitle is also null when a selection exists but its
            // own title is null.
            SelectedItem selected = request.selection();
            DurationValue position = null;
            String selectedTitle = selected != null ? selected.title : null;
            DurationValue offset = request.offset;
            if (offset != null) {
               // The raw value packs two 32 bit halves. Each half is scaled on its own and they
               // are packed back together.
               long packed = offset.raw;
               ScaleHelper scaleHelper = request.scaleHelper;
               // Scales both halves of the packed pair and packs them again.
               long scaled = ParcelUtil.packFloats(scaleHelper.scale((int)(packed >> 32)), scaleHelper.scale((int)(packed & 0xffffffffL)));
               position = new DurationValue(scaled);
            }

            // The position stays null when the request has no offset, and the selected title is
            // null when nothing is selected.
            FingerprintRows.FingerprintRow(scope, context, active, selectedTitle, position, request.options, new RoomCardCallback(request, contextHolder, context, 9));
            return unit;
         }
         case 22: {
            AssessmentStatus status = (AssessmentStatus)this.firstArg;
            Instant instant = (Instant)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            ImageComposable.RegimeDetailRow(status, instant, composer, MaskUtil.updateChangedFlags(9));
            return unit;
         }
         default: {
            // Reached by every selector without its own case, so the pair must be a String label
            // and an AssessmentStatus.
            String label = (String)this.firstArg;
            AssessmentStatus status = (AssessmentStatus)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // RegimeStatusRow gets 65 before adjustment, while RegimeDetailRow in case 22 gets 9.
            ImageComposable.RegimeStatusRow(label, status, composer, MaskUtil.updateChangedFlags(65));
            return unit;
         }
      }
   }
}
