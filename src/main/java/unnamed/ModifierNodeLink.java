/*
 * Pairs a replaceable measure result with a placeable owner, and counts as valid only while the
 * owner's coordinates report being attached.
 */
package unnamed;

public final class ModifierNodeLink implements ValidityScope {
    public MeasureOutcome modifier;
    public final PlaceableOwner owner;

    public ModifierNodeLink(MeasureOutcome modifier, PlaceableOwner owner) {
        this.modifier = modifier;
        this.owner = owner;
    }

    @Override // unnamed.ValidityScope
    public final boolean isValid() {
        return this.owner.coordinates().isAttached();
    }
}
