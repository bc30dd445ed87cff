package unnamed;

import java.time.Duration;

/**
 * PairingScreenContent's kind 1 (the content view built from the repository and state holders), moved out:
 * it draws through GeometryUtils.content, a screen held nowhere; it goes back into PairingScreenContent with it.
 */
public final class PairingScreenContentRest {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean enabled;
   public final Object fifth;
   public final Object sixth;

   /**
    * kind 1: the content view built from the repository and state holders.
    */
   public PairingScreenContentRest(AccountRepository first, EnumValue second, BooleanState third, ContentHandler fourth, boolean enabled, BooleanState fifth, BooleanState sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.enabled = enabled;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   private void render(ColumnScopeHolder scope, ComposeSession composer, int changed) {
      switch (1) {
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
               // The setter is rebuilt only when toggle changes or nothing has been remembered
               // yet, keeping one instance across recompositions.
               if (toggleChanged || remembered == ComposerEmptyMarker.EMPTY) {
                  remembered = new ValueSetter(toggle, 10);
                  composer.updateRememberedValue(remembered);
               }

               ValueTransform setter = (ValueTransform) remembered;
               CommercialDestinationState destination = (CommercialDestinationState) destinationState.getValue();
               Duration duration = AccountRepository.DEFAULT_DURATION;
               GeometryUtils.content(repository, availability, selection, setter, destination, handler, !enabled, composer, 262152);
               return;
            }

            composer.skipToGroupEnd();
      }
   }
}
