/*
 * Collects shared composer constants as static fields. Many names are aliases of one object:
 * SET_MODIFIER, setModifier and d are one slot, and the seven names starting at h all hold
 * ComposerKey.DEFAULT. In OutdoorFitGrid, textStyle is the node constructor passed to createNode.
 * subtitleStyle, bodyStyle, accentStyle and titleStyle update the measure policy, the composition
 * locals, the key hash and the modifier, and shape goes to NodeUpdater.init.
 */
package unnamed;

public final class ChartStyles {
   public static final ChartStyles INSTANCE = new ChartStyles();
   public static final LayoutApplier textStyle = LayoutApplier.DEFAULT;
   public static final FontWeightType fontWeight = FontWeightType.DEFAULT;
   public static final ComposerSlot titleStyle = ComposerSlot.TITLE;
   public static final ComposerSlot bodyStyle = ComposerSlot.BODY;
   public static final ComposerSlot subtitleStyle = ComposerSlot.SUBTITLE;
   public static final ComposerSlot accentStyle = ComposerSlot.ACCENT;
   public static final ComposerKey shape = ComposerKey.DEFAULT;
   public static final LayoutApplier factory = ComposerSlots.APPLIER;
   public static final ComposerSlot SET_MODIFIER = ComposerSlots.SET_MODIFIER, setModifier = SET_MODIFIER, d = SET_MODIFIER;
   public static final ComposerSlot SET_MEASURE_POLICY = ComposerSlots.SET_MEASURE_POLICY, setPolicy = SET_MEASURE_POLICY,
         setMeasurePolicy = SET_MEASURE_POLICY, f = SET_MEASURE_POLICY;
   public static final ComposerSlot SET_LOCALS = ComposerSlots.SET_LOCALS, SET_LOCAL_VALUES = SET_LOCALS, setLocals = SET_LOCALS, e = SET_LOCALS;
   public static final ComposerSlot SET_KEY_HASH = ComposerSlots.SET_KEY_HASH, setKeyHash = SET_KEY_HASH, setCompositeHash = SET_KEY_HASH,
         g = SET_KEY_HASH;
   public static final ComposerKey h = ComposerKey.DEFAULT, applyKey = h, applyHash = h, afterKeyHash = h, KEY_HASH_UPDATE = h,
         APPLY_UPDATE = h, APPLY_KEY_HASH = h;

   public static LayoutApplier getTextStyle() {
      return textStyle;
   }

   public static ComposerSlot getAccentStyle() {
      return accentStyle;
   }

   public static ComposerSlot getSubtitleStyle() {
      return subtitleStyle;
   }

   public static ComposerSlot getTitleStyle() {
      return titleStyle;
   }

   public static ComposerSlot getBodyStyle() {
      return bodyStyle;
   }
}
