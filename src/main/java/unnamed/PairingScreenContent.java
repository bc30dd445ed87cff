/*
 * A composable body that draws one of two pairing screens, chosen by kind, which each constructor
 * sets. Kind 0 shows a failure label, a body text and a row with a primary button and an optional
 * secondary button. Kind 1 reads availability and destination from state holders and delegates
 * drawing to GeometryUtils.content. invoke casts its arguments and calls render, which switches on
 * kind again to choose the screen.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

import java.time.Duration;

public final class PairingScreenContent implements ComposableFunction3 {
   /**
    * 0 for the failure screen, 1 for the content screen. The Object fields hold different types
    * depending on kind.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean enabled;
   public final Object fifth;
   public final Object sixth;

   /**
    * The parameter order differs from the field order. fifth is the primary action, fourth the
    * secondary label and sixth the secondary action.
    */
   public PairingScreenContent(String first, String second, String third, boolean enabled, Callable2 fifth, String fourth, Callable2 sixth) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.enabled = enabled;
      this.fifth = fifth;
      this.fourth = fourth;
      this.sixth = sixth;
   }

   /**
    * For kind 1, fifth and sixth hold state whose getValue gives the availability and the
    * destination.
    */
   public PairingScreenContent(AccountRepository first, EnumValue second, BooleanState third, ContentHandler fourth, boolean enabled, BooleanState fifth, BooleanState sixth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.enabled = enabled;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (kind) {
         case 0:
            this.render((ColumnScopeHolder) scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
         default:
            this.render((ColumnScopeHolder) scope, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
      }
   }

   private void render(ColumnScopeHolder scope, Composer composer, int changed) {
      switch (kind) {
         case 0:
            // The body runs only when composer.shouldExecute agrees, given bit 0 of changed and
            // whether bits 0 and 4 together differ from 16. Otherwise skipToGroupEnd skips it.
            // Example: changed 16 passes 0 and false, and changed 17 passes 1 and true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               AccountScreen.LabeledText(StringResolver.stringResource(R.string.pairing_failure_label, composer), (String) first, TextStyles.LABEL, composer, 384, 0);
               AccountScreen.BodyText((String) second, composer, 0);
               Modifier fullWidth = SizeModifier.fillWidth(Modifier.INSTANCE, 1.0F);
               String primaryLabel = (String) third;
               boolean enabled = this.enabled;
               String secondaryLabel = (String) fourth;
               Callable2 primaryAction = (Callable2) fifth;
               Callable2 secondaryAction = (Callable2) sixth;
               LayoutPolicy rowPolicy = RowPolicies.rowPolicy(new RoundedShapeConfig(9.0F, true, new CoroutineErrors(2)), Alignments.DEFAULT_VERTICAL, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext locals = composer.currentCompositionLocalMap();
               Modifier rowModifier = ComposedModifiers.materialize(composer, fullWidth);
               LayoutApplier nodeFactory = ChartStyles.textStyle;
               // A new row node is created while inserting and the existing one is reused
               // otherwise. Each setter then runs only if its value changed.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.updateIfChanged(ChartStyles.SET_MEASURE_POLICY, composer, rowPolicy);
               NodeUpdater.updateIfChanged(ChartStyles.SET_LOCALS, composer, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.updateIfChanged(ChartStyles.SET_KEY_HASH, composer, boxedKeyHash);
               ComposeRuntimeHelper.update(composer, ChartStyles.KEY_HASH_UPDATE);
               NodeUpdater.updateIfChanged(ChartStyles.SET_MODIFIER, composer, rowModifier);
               Modifier buttonModifier = RowScopeHolder.fillWeight();
               // Both buttons get the negation of enabled, so constructing with enabled true
               // disables them.
               boolean buttonsEnabled = !enabled;
               AccountScreen.PrimaryButton(primaryLabel, buttonModifier, buttonsEnabled, primaryAction, composer, 0, 0);
               // The secondary button needs both a label and an action. Each branch opens its own
               // replace group with a distinct key, so switching between the two branches replaces
               // the group.
               if (secondaryLabel != null && secondaryAction != null) {
                  composer.startReplaceGroup(2075912006);
                  AccountScreen.SecondaryButton(secondaryLabel, RowScopeHolder.fillWeight(), buttonsEnabled, secondaryAction, composer, 0, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(2076034053);
                  composer.endGroup(false);
               }

               // Closes the reusable row node started above.
               composer.endGroup(true);
               return;
            } else {
               composer.skipToGroupEnd();
               return;
            }
         default:
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               AccountRepository repository = (AccountRepository) first;
               EnumValue selection = (EnumValue) second;
               BooleanState toggle = (BooleanState) third;
               ContentHandler handler = (ContentHandler) fourth;
               boolean enabled = this.enabled;
               StateValue availabilityState = (BooleanState) fifth;
               StateValue destinationState = (StateValue) sixth;
               AvailabilityState availability = (AvailabilityState) availabilityState.getValue();
               boolean toggleChanged = composer.changed(toggle);
               Object remembered = composer.rememberedValue();
               // The ValueSetter is rebuilt when toggle changed or when nothing has been
               // remembered yet, which the EMPTY marker shows. Otherwise the instance from the
               // previous run is reused.
               if (toggleChanged || remembered == ComposerEmptyMarker.EMPTY) {
                  remembered = new ValueSetter(toggle, 10);
                  composer.updateRememberedValue(remembered);
               }

               ValueTransform setter = (ValueTransform) remembered;
               CommercialDestinationState destination = (CommercialDestinationState) destinationState.getValue();
               Duration duration = AccountRepository.DEFAULT_DURATION;
               // The same negated enabled flag as the failure screen is passed on, together with
               // the fixed flags 262152.
               GeometryUtils.content(repository, availability, selection, setter, destination, handler, !enabled, composer, 262152);
               return;
            }

            composer.skipToGroupEnd();
      }
   }
}
