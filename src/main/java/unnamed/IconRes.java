/*
 * Holds the lazily built chevron vector and a few helpers: a state saver made from two transforms,
 * a situation label lookup and a lazily built trend icon. checkIcon builds the chevron once;
 * vector and Icon both go through it, so every caller shares one instance.
 */
package unnamed;

/** The settings rows' chevron icon (a right-pointing arrow), built once. */
public abstract class IconRes {
    private static VectorIcon chevron;

    public static ImageVectorRef checkIcon() {
        if (chevron == null) {
            // Defaults 96 sets bits 5 and 6 only, so the tint becomes unspecified and the blend
            // mode 5, while bit 7 stays clear and the true mirroring flag is kept.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            ImageVectorBuilder.addPath(builder, new VectorPathBuilder().moveTo(8.59F, 16.59F).lineTo(13.17F, 12.0F).lineTo(8.59F, 7.41F)
                    .lineTo(10.0F, 6.0F).lineToRelative(6.0F, 6.0F).lineToRelative(-6.0F, 6.0F).lineToRelative(-1.41F, -1.41F).close().nodes,
                    new SolidColorBrush(ConstantsSource.BLACK));
            chevron = builder.build();
        }
        return chevron;
    }

    /** A saver of a state by its value: save turns the value into a saveable form, restore makes it back into a state. */
    public static StateSaver saverOf(ValueTransform save, ValueTransform restore) {
        return new StateSaver() {
            @Override
            public Object save(Object value) {
                // The saved value must be a StateValue or the cast throws; only its current value
                // reaches save.
                return save.transform(((StateValue) value).getValue());
            }

            @Override
            public Object restore(Object saved) {
                // A save then restore round trip yields the state StateFactory.mutableStateOf
                // makes for restore applied to save's result.
                return StateFactory.mutableStateOf(restore.transform(saved));
            }
        };
    }

    /** A situation level's label (ComposeUiHelpers.situationHomeStateText). */
    public static UiText labelFor(SituationHomeState level) {
        return ComposeUiHelpers.situationHomeStateText(level);
    }

    private static ImageVector trend;

    /** A room trend card's icon: a placeholder, one solid rising arrow. */
    public static ImageVector trendIcon() {
        if (trend == null) {
            trend = IconFactory.placeholder("Trend", "M2,18", "L9,11", "L13,15", "L19,9", "L16,6", "H22", "V12", "L20,10", "L13,17", "L9,13", "L4,20", "Z");
        }
        return trend;
    }

    /** The chevron as the vector it is built as. */
    public static VectorIcon vector() {
        // Called for its side effect of building chevron, whose field type VectorIcon is what this
        // method returns.
        checkIcon();
        return chevron;
    }

    /** The chevron as an icon with the modifier, undecorated (ComposableAction kind 2 restarts it). */
    public static void Icon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1553126031);
        IconComposable.Icon(checkIcon(), null, modifier, ColorUtil.unspecified, composer, 48, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAction(modifier, changed, 2, (byte) 0);
        }
    }
}
