/*
 * Two measurement kinds: indoor air and device number.
 */
package unnamed;

public enum MeasurementType {
    IndoorAir,
    DeviceNumber;
}
