package unnamed;

/** A layout node's setters under the short name some screens use: h applies the compound key hash (ComposerSlots.EffectKey). */
public abstract class ss0 {
    public static final SlotEffect h = ComposerSlots.EffectKey;
}
