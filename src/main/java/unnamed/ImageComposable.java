package unnamed;

/**
 * A request body of the app's HTTP client; OkHttp writes it to the connection. The name also
 * holds the composables' image helpers.
 */
public abstract class ImageComposable extends okhttp3.RequestBody {

    /** The painter of vector, remembered while vector stays the same. */
    public static ImageResource rememberPainter(ImageVectorRef vector, Composer composer) {
        boolean changed = composer.changed(vector);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new VectorPainter(vector);
            composer.updateRememberedValue(remembered);
        }
        return (ImageResource) remembered;
    }

    /** Paints a vector image. */
    public static final class VectorPainter extends ImageResource {
        public final ImageVectorRef vector;

        VectorPainter(ImageVectorRef vector) {
            this.vector = vector;
        }

        @Override
        public long getIntrinsicSize() {
            return ((long) Float.floatToRawIntBits(vector.defaultWidth) << 32) | (Float.floatToRawIntBits(vector.defaultHeight) & 0xffffffffL);
        }
    }

    /**
     * An image node: painter drawn over modifier, read as contentDescription. Bits of defaults: 8
     * leaves the alignment (centred), 16 the content scale (fit) and 32 the alpha (1) at their defaults.
     */
    public static void Image(ImageResource painter, String contentDescription, Modifier modifier, Object alignment, ContentScales contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Modifier described = contentDescription == null ? modifier : PointerInput.semantics(modifier, false, new SemanticsBlock(14, contentDescription));
        BoxMeasure.layout(BorderStyle.paint(described, painter, (defaults & 8) != 0 ? WindowBoundsProvider.Center : alignment,
                (defaults & 16) != 0 ? ContentScales.FIT : contentScale, (defaults & 32) != 0 ? 1.0F : alpha, colorFilter, 0), composer, changed);
    }

    public static void Image(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        IconKt.Label(imageVector, contentDescription, modifier, tint, composer, flags, defaults);
    }

    // The window forecast panel's parts (ScreenContentLambda3Rest), held nowhere, in plain form: texts and buttons.

    /** The panel's header: its eyebrow (upper case), title and the hourly caption. */
    public static void Header(int changed, int defaults, Composer composer, String eyebrow, String title, String hourly) {
        composer.startReplaceableGroup(-1530802420);
        ScreenSupport.text(eyebrow.toUpperCase(java.util.Locale.ROOT), composer);
        ScreenSupport.text(title, composer);
        ScreenSupport.text(hourly, composer);
        composer.endGroup(false);
    }

    /** The timeline: a button a slot (its hours, its note or source), marked when it holds the selected hour; a tap selects its start. */
    public static void Timeline(java.util.List slots, java.time.Instant selected, ValueTransform onSelect, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802421);
        java.time.format.DateTimeFormatter hour = java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(java.time.ZoneId.systemDefault());
        for (Object item : slots) {
            HomeSlotEntry slot = (HomeSlotEntry) item;
            boolean holds = selected != null && !selected.isBefore(slot.time) && selected.isBefore(slot.start);
            String name = slot.override != null ? slot.override : slot.note != null ? slot.note : slot.source.name;
            ScreenSupport.button((holds ? "\u2713 " : "") + hour.format(slot.time) + "\u2013" + hour.format(slot.start) + " " + name, () -> onSelect.transform(slot.time), composer);
        }
        composer.endGroup(false);
    }

    /** The factors to choose from: a button a factor (its label), marked when selected; a tap selects its key. */
    public static void DayRow(java.util.ArrayList factors, String selectedKey, ValueTransform onSelect, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802422);
        for (Object item : factors) {
            HomeDayEntry factor = (HomeDayEntry) item;
            String label = ParityResources.labelFor(factor.key, composer);
            ScreenSupport.button((factor.key.equals(selectedKey) ? "\u2713 " : "") + label, () -> onSelect.transform(factor.key), composer);
        }
        composer.endGroup(false);
    }

    /** The forecast's summary, then the selected factor at the selected hour. */
    public static void Summary(AirWindowForecastModel model, String factorKey, java.time.Instant now, java.time.Instant selected, ValueTransform onSelect,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802423);
        if (model.summary != null) {
            ScreenSupport.text(model.summary, composer);
        }
        for (Object item : model.factors) {
            HomeDayEntry factor = (HomeDayEntry) item;
            if (factor.key.equals(factorKey) && selected != null) {
                h(factor, selected, model.zoneId, composer, changed);
            }
        }
        composer.endGroup(false);
    }

    /** A factor at an hour: its label, the hour and its value then ("–" without one). */
    public static void h(HomeDayEntry factor, java.time.Instant hour, java.time.ZoneId zone, Composer composer, int changed) {
        Double value = null;
        for (Object item : factor.hours) {
            if (((HomeHourEntry) item).time.equals(hour)) {
                value = ((HomeHourEntry) item).value;
            }
        }
        String at = hour == null ? "" : " " + java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(zone).format(hour);
        ScreenSupport.text(ParityResources.labelFor(factor.key, composer) + at + ": " + (value == null ? "\u2013" : ScreenSupport.number(value)), composer);
    }
}
