package unnamed;

/**
 * Shared layout node setters and keys used when building composed nodes.
 */
public final class ChartStyles {
   public static final ChartStyles INSTANCE = new ChartStyles();
   public static final LayoutApplier textStyle = LayoutApplier.DEFAULT;
   public static final FontWeightType fontWeight = FontWeightType.DEFAULT;
   /**
    * These slots are set on a node right after it is created or reused, in the order the callers
    * use.
    */
   public static final ComposerSlot titleStyle = ComposerSlot.TITLE;
   public static final ComposerSlot bodyStyle = ComposerSlot.BODY;
   public static final ComposerSlot subtitleStyle = ComposerSlot.SUBTITLE;
   public static final ComposerSlot accentStyle = ComposerSlot.ACCENT;
   public static final ComposerKey shape = ComposerKey.DEFAULT;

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
