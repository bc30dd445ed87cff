/*
 * Describes a clock dial node's setup as an immutable modifier element. create builds a
 * ClockDialNode from the four fields, and update copies them onto an existing node instead of
 * rebuilding it. When update sees a different selection, it stores that selection and launches a
 * BleSuspendTask on the node's coroutine scope with the new state and animationSpec. equals and
 * hashCode both cover all four fields, so elements holding the same values compare equal.
 */
package unnamed;

public final class ClockDialModifier extends ModifierNodeElement {
   public final SliderController state;
   public final boolean autoSwitchToMinute;
   public final int selection;
   public final SliderState animationSpec;

   public ClockDialModifier(SliderController state, boolean autoSwitchToMinute, int selection, SliderState animationSpec) {
      this.state = state;
      this.autoSwitchToMinute = autoSwitchToMinute;
      this.selection = selection;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClockDialModifier)) {
         return false;
      } else {
         if (!UiHelpers.safeEquals(this.state, ((ClockDialModifier)other).state)) {
            return false;
         } else if (this.autoSwitchToMinute != ((ClockDialModifier)other).autoSwitchToMinute) {
            return false;
         } else if (this.selection != ((ClockDialModifier)other).selection) {
            return false;
         } else {
            return this.animationSpec.equals(((ClockDialModifier)other).animationSpec);
         }
      }
   }

   @Override
   public final ModifierNode create() {
      return new ClockDialNode(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec);
   }

   @Override
   public final int hashCode() {
      // The hash folds in state, then autoSwitchToMinute, then selection, then animationSpec.
      // equals compares the same four fields, so a field added to one must be added to the other.
      int hash = HashBuilder.mixBoolean(this.state.hashCode() * 31, 31, this.autoSwitchToMinute);
      int mixed = HashMixer.mixInt(this.selection, hash, 31);
      return this.animationSpec.hashCode() + mixed;
   }

   @Override
   public final void update(ModifierNode node) {
      ClockDialNode dialNode = (ClockDialNode)node;
      // state and animationSpec are written to the node before the selection check, so a task
      // launched below reads the new values; autoSwitchToMinute is copied in every case.
      SliderController state = dialNode.state = this.state;
      dialNode.autoSwitchToMinute = this.autoSwitchToMinute;
      SliderState animationSpec = dialNode.animationSpec = this.animationSpec;
      int current = dialNode.selection;
      // An unchanged selection returns here, so applying an element with the same selection again
      // launches no task.
      if (current == this.selection) {
         return;
      } else {
         dialNode.selection = this.selection;
         // The task gets the state and animationSpec just stored on the node, so it runs against
         // this element's values.
         Coroutines.launch(dialNode.getCoroutineScope(), null, null, new BleSuspendTask(state, animationSpec, null, 16), 3);
      }
   }

   @Override
   public final String toString() {
      String selectionName;
      // Selection 0 prints as Hour and 1 as Minute; any other value prints nothing after the
      // equals sign.
      if (this.selection == 0) {
         selectionName = "Hour";
      } else if (this.selection == 1) {
         selectionName = "Minute";
      } else {
         selectionName = "";
      }

      return "ClockDialModifier(state=" + this.state + ", autoSwitchToMinute=" + this.autoSwitchToMinute + ", selection=" + selectionName + ", animationSpec=" + this.animationSpec + ')';
   }
}
