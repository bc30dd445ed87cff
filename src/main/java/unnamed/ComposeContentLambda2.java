/*
 * Acts as several Compose content lambdas in one Function2: the selector chosen at construction
 * picks the body, and firstArg and secondArg hold that body's captured values, cast to the types
 * the body needs. invoke takes a Composer and an Integer of changed flags. The restart bodies call
 * a composable again with a fixed updateChangedFlags value. The error card and the default section
 * body instead emit a layout node inline, creating it on first composition or reusing it later,
 * setting its policy, locals, key hash and modifier, then emitting text and ending the group, or
 * skipping the group when the flags allow.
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

// Several composable lambdas merged into one class; the selector picks the body to run.
public final class ComposeContentLambda2 implements Function2 {
   /**
    * Chooses which body invoke runs: 1, 3, the airing postcard's restart 6, RoomsTrendUi's 7 to 9, the error card's 18, the code form's restart 19, and 17 as the default; the other bodies
    * restart composables held nowhere and are in ComposeContentLambda2Rest.
    */
   public final int selector;
   /**
    * Their meaning depends on the selector; each case casts them itself, so a mismatch surfaces as
    * ClassCastException only when that case runs.
    */
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Stores the title in secondArg and the content in firstArg, the slots the default case reads
    * them from.
    */
   public ComposeContentLambda2(String title, MemoizedLambda content) {
      this.selector = 17;
      this.secondArg = title;
      this.firstArg = content;
   }

   public ComposeContentLambda2(int selector, Object firstArg, Object secondArg) {
      this.selector = selector;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   public ComposeContentLambda2(int pos, int selector, Object firstArg, Object secondArg) {
      this.selector = selector;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Modifier baseModifier = Modifier.INSTANCE;
      Unit unit = Unit.INSTANCE;

      switch (this.selector) {
         case 1: {
            // MainActivity's root content, in MainScreenContent.
            return new MainScreenContent((MainActivity)this.firstArg, (CaldevikApplication)this.secondArg).invoke(arg1, arg2);
         }
         case 3: {
            OutdoorFitTileModel tile = (OutdoorFitTileModel)this.firstArg;
            Modifier tileModifier = (Modifier)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // The caller's flags are unboxed but not passed on; the tile is composed with
            // updateChangedFlags(9).
            OutdoorFitTiles.OutdoorFitTile(tile, tileModifier, composer, MaskUtil.updateChangedFlags(9));
            return unit;
         }
         case 6: {
            AiringSession session = (AiringSession)this.firstArg;
            AuthProvider provider = (AuthProvider)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // The postcard gets the plain Modifier and updateChangedFlags(9), whatever flags
            // arrive.
            Postcards.Postcard(session, provider, baseModifier, composer, MaskUtil.updateChangedFlags(9));
            return unit;
         }
         case 7: {
            RoomTrendDetailState detail = (RoomTrendDetailState)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            // The trend bodies pass updateChangedFlags(1) rather than 9.
            RoomsTrendUi.TrendDetail(detail, action, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            TrendQuery query = (TrendQuery)this.firstArg;
            AuthProvider provider = (AuthProvider)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            RoomsTrendUi.WindowSelector(query, provider, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            RoomTrend trend = (RoomTrend)this.firstArg;
            Callable2 action = (Callable2)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            RoomsTrendUi.TrendScreen(trend, action, composer, MaskUtil.updateChangedFlags(1));
            return unit;
         }
         case 18: {
            ErrorMessage errorMessage = (ErrorMessage)this.firstArg;
            LoadingFlag flag = (LoadingFlag)this.secondArg;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Bit 0 of changed and whether the low two bits differ from 2 decide whether the body
            // runs: with changed 2 both arguments are false and the composer may skip, while
            // changed 1 forces execution.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier padded = PaddingModifier.paddingSymmetric(baseModifier, 14.0F, 10.0F);
               // The row's measure policy is built from a RoundedShapeConfig of 10 and the top
               // bias alignment.
               ClipShape policy = ClipShapeFactory.rowPolicy(new RoundedShapeConfig(10.0F, true, new Errors(2)), ShapeTokens.TopBias, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposedModifiers.materialize(composer, padded);
               ComposeNodeCompanion.INSTANCE.getClass();
               LayoutApplier factory = ComposerSlots.APPLIER;
               // startReusableNode opens the group that endGroup closes; a new node is created
               // only while inserting, otherwise the existing one is reused.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The node is configured in a fixed order, policy, locals, key hash, reconcile,
               // then modifier, the same order the default body uses.
               NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
               ComposeRuntimeHelper.reconcile(composer, ComposerSlots.RECONCILE);
               NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
               String text = ApiErrorMessages.resolve(errorMessage, composer);
               long textColor = ColorTokens.TEXT_PRIMARY;
               long fontSize = HomeUiHelpers.sp(12);
               long lineHeight = HomeUiHelpers.sp(17);
               TextBlock.StyledText(text, new WeightModifier(1.0F, true), textColor, null, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
               String dismissText = StringResolver.stringResource(R.string.auth_gate_dismiss, composer);
               long linkColor = ColorTokens.link;
               long dismissSize = HomeUiHelpers.sp(12);
               FontWeight weight = FontFamilyRef.EMPHASIS;
               // The dismiss action is remembered: a new LoadingFlagAction is made only when the
               // slot holds the empty marker or flag changed, so otherwise the same click handler
               // instance is reused.
               boolean flagChanged = composer.changed(flag);
               Object onDismiss = composer.rememberedValue();
               if (flagChanged || onDismiss == ComposerEmptyMarker.EMPTY) {
                  onDismiss = new LoadingFlagAction(flag, 11);
                  composer.updateRememberedValue(onDismiss);
               }

               TextBlock.StyledText(dismissText, ClickableHelper.clickable(baseModifier, false, null, null, (Callable2)onDismiss, 15), linkColor, null, dismissSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
               // Closes the group opened by startReusableNode, so each executed path keeps the
               // composer's groups balanced.
               composer.endGroup(true);
            } else {
               // When skipping, the whole group is passed over and nothing is emitted or updated.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            AccountRepository service = (AccountRepository)this.firstArg;
            TotpChallenge challenge = (TotpChallenge)this.secondArg;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).intValue();
            FloatChecks.TotpCodeForm(service, challenge, composer, MaskUtil.updateChangedFlags(9));
            return unit;
         }
         default: {
            // Reads the title from secondArg and the content from firstArg, matching the first
            // constructor.
            String title = (String)this.secondArg;
            MemoizedLambda content = (MemoizedLambda)this.firstArg;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier padded = PaddingModifier.paddingDefaults(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
               CompositionLocalBundle policy = CompositionLocalProvider.columnPolicy(WrapperDefaults.TOP, ShapeTokens.StartBias, composer, 0);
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
               // Locale.ROOT keeps the heading the same on every device; a locale such as Turkish
               // would otherwise map i to a dotted capital.
               String upperTitle = title.toUpperCase(Locale.ROOT);
               upperTitle.getClass();
               // The heading uses the primary text color at 45 percent alpha, 9sp size and 0.75em
               // letter spacing.
               long titleColor = ColorUtil.withAlpha(0.45F, ColorTokens.TEXT_PRIMARY);
               long fontSize = HomeUiHelpers.sp(9);
               FontWeight weight = FontFamilyRef.TITLE;
               long letterSpacing = ComposeRuntimeHelper.em(0.75);
               TextBlock.StyledText(upperTitle, PaddingModifier.paddingEach(baseModifier, 13.0F, 12.0F, 13.0F, 2.0F), titleColor, null, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261800);
               // Content runs inside the same node after the heading, under the column policy,
               // with column scope and flags 6.
               content.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
