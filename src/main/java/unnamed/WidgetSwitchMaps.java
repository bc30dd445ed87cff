/*
 * Each array maps an enum constant's ordinal to a branch number, so index 0 gives branch 1 and
 * index 1 gives branch 2.
 */
package unnamed;

/** Branch numbers by enum ordinal for the widget's when-expressions. */
public final class WidgetSwitchMaps {
    /** IndoorAir is branch 1, DeviceNumber branch 2. */
    public static final int[] $SwitchMap$unnamed$RoomLabelKind = {1, 2};
    /** Good outdoor air is branch 1, poor branch 2. */
    public static final int[] $SwitchMap$unnamed$CopyKind = {1, 2};

    private WidgetSwitchMaps() {
    }
}
