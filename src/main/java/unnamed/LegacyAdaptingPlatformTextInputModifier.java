/*
 * Modifier element that carries a service adapter, a text field state and a selection manager into
 * a TextFieldModifierNode. createNode builds a fresh node from the three values, and updateNode
 * moves an existing node onto new ones, re-registering it with the adapter when the node is
 * attached.
 */
package unnamed;

final class LegacyAdaptingPlatformTextInputModifier extends ModifierNodeElement {
   public final ConfigHolder serviceAdapter;
   public final ScopeState legacyTextFieldState;
   public final ReadRequest textFieldSelectionManager;

   public LegacyAdaptingPlatformTextInputModifier(ConfigHolder serviceAdapter, ScopeState legacyTextFieldState, ReadRequest textFieldSelectionManager) {
      this.serviceAdapter = serviceAdapter;
      this.legacyTextFieldState = legacyTextFieldState;
      this.textFieldSelectionManager = textFieldSelectionManager;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegacyAdaptingPlatformTextInputModifier)) {
         return false;
      } else {
         LegacyAdaptingPlatformTextInputModifier that = (LegacyAdaptingPlatformTextInputModifier)other;
         if (!UiHelpers.safeEquals(this.serviceAdapter, that.serviceAdapter)) {
            return false;
         } else if (this.legacyTextFieldState != that.legacyTextFieldState) {
            return false;
         } else {
            return this.textFieldSelectionManager == that.textFieldSelectionManager;
         }
      }
   }

   @Override
   public final ModifierNode createNode() {
      return new TextFieldModifierNode(
         this.serviceAdapter,
         this.legacyTextFieldState,
         this.textFieldSelectionManager
      );
   }

   /**
    * While attached, the node first stops input and unregisters from its current adapter, then
    * takes the new adapter and claims that adapter's textInputModifierNode slot. An occupied slot
    * is reported through Logger2 but is still overwritten. Unregistering must come before the
    * swap, because afterwards the node no longer refers to the old adapter.
    */
   @Override
   public final void updateNode(ModifierNode node) {
      TextFieldModifierNode modifierNode = (TextFieldModifierNode)node;
      if (modifierNode.attached) {
         modifierNode.serviceAdapter.stopInput();
         modifierNode.serviceAdapter.unregisterModifier(modifierNode);
      }

      ConfigHolder adapter = this.serviceAdapter;
      modifierNode.serviceAdapter = adapter;
      if (modifierNode.attached) {
         if (adapter.textInputModifierNode != null) {
            Logger2.reportError("Expected textInputModifierNode to be null");
         }

         adapter.textInputModifierNode = modifierNode;
      }

      modifierNode.legacyTextFieldState = this.legacyTextFieldState;
      modifierNode.textFieldSelectionManager = this.textFieldSelectionManager;
   }

   @Override
   public final int hashCode() {
      // All three fields are dereferenced, so null fields throw here; equal references always give
      // equal hashes, which keeps this consistent with equals.
      int result = this.serviceAdapter.hashCode();
      return ((result * 31 + this.legacyTextFieldState.hashCode()) * 31 + this.textFieldSelectionManager.hashCode());
   }

   @Override
   public final String toString() {
      return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
   }
}
