package unnamed;

/** The layout-node check (ComposerSlots.EffectKey) under the type name some screens give it. */
public final class SlotEffect extends ComposerKey {
}
