/*
 * Indexed by enum ordinal: ordinal 0 maps to branch 2 and ordinal 1 to branch 1. Any other ordinal
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** Branch numbers by MeasurementType ordinal for the configure screen's room labels. */
public final class MeasurementTypeMappings {
    /** DeviceNumber is branch 1 (a numbered room), IndoorAir branch 2. */
    public static final int[] $SwitchMap$unnamed$MeasurementType = {2, 1};

    private MeasurementTypeMappings() {
    }
}
