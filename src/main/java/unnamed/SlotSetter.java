/*
 * Adds only a constructor; a SlotSetter is a ComposerSlot built from its kind.
 */
package unnamed;

/** A node setter (ComposerSlots.SetModifier ...) under the type name some screens give it. */
public final class SlotSetter extends ComposerSlot {
    public SlotSetter(int kind) {
        super(kind);
    }
}
