/*
 * Bundles one room's readings and copy for a widget; the constructor stores all fifteen arguments
 * as given, with no checks or defaults.
 */
package unnamed;

/** One room's indoor conditions as a widget draws them at a given time. */
public final class WidgetSnapshot {
    public final String roomName;
    public final MeasurementType roomLabelKind;
    /**
     * The boxed fields (deviceNumber, score, scoreColor, updatedAtMillis, co2, pm25, fit) can hold
     * null, unlike stale, which is always true or false.
     */
    public final Integer deviceNumber;
    public final boolean stale;
    public final CopyKey copyKind;
    public final String headline;
    public final String recommendation;
    public final OutdoorNote outdoorQuality;
    public final ConditionLevel level;
    public final Integer score;
    public final Integer scoreColor;
    public final Long updatedAtMillis;
    public final Integer co2;
    /**
     * pm25 alone is a Double, so it can carry fractions that the integer readings cannot.
     */
    public final Double pm25;
    public final Integer fit;

    public WidgetSnapshot(String roomName, MeasurementType roomLabelKind, Integer deviceNumber, boolean stale, CopyKey copyKind,
            String headline, String recommendation, OutdoorNote outdoorQuality, ConditionLevel level, Integer score,
            Integer scoreColor, Long updatedAtMillis, Integer co2, Double pm25, Integer fit) {
        this.roomName = roomName;
        this.roomLabelKind = roomLabelKind;
        this.deviceNumber = deviceNumber;
        this.stale = stale;
        this.copyKind = copyKind;
        this.headline = headline;
        this.recommendation = recommendation;
        this.outdoorQuality = outdoorQuality;
        this.level = level;
        this.score = score;
        this.scoreColor = scoreColor;
        this.updatedAtMillis = updatedAtMillis;
        this.co2 = co2;
        this.pm25 = pm25;
        this.fit = fit;
    }
}
