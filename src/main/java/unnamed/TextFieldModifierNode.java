/*
 * Ties this node to a shared text-field state holder for as long as it is attached, and mirrors
 * each Store it observes into observable state. onAttach claims the holder's node slot. It logs
 * when another node already holds the slot but takes it anyway. onDetach hands the node back
 * through release.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNode implements InputNode, StoreObserver {
   public ConfigHolder textFieldState;
   public ScopeState selectionManager;
   public ReadRequest imeOptions;
   public final FloatState inputSessionState;

   public TextFieldModifierNode(ConfigHolder textFieldState, ScopeState selectionManager, ReadRequest imeOptions) {
      this.textFieldState = textFieldState;
      this.selectionManager = selectionManager;
      this.imeOptions = imeOptions;
      this.inputSessionState = StateFactory.mutableStateOf(null);
   }

   @Override
   public final void onAttach() {
      ConfigHolder textFieldState = this.textFieldState;
      if (textFieldState.node != null) {
         Logger2.error("Expected textInputModifierNode to be null");
      }
      textFieldState.node = this;
   }

   @Override
   public final void onDetach() {
      textFieldState.release(this);
   }

   @Override
   public final void update(Store store) {
      this.inputSessionState.setValue(store);
   }
}
