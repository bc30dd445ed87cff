/*
 * Builds the write request once at construction. The byte cast keeps only the low eight bits of
 * mode: for example, 1 becomes 0x01 and 256 becomes 0x00.
 */
package unnamed;

/** Writes the sensor's TVOC mode (DeviceSettingWriter): its code as one byte to the VOC settings characteristic. */
public final class TvocModeWrite extends SessionTarget {
    public final int mode;

    public TvocModeWrite(int mode) {
        super(DeviceCharacteristics.vocSettings, new byte[]{(byte) mode});
        this.mode = mode;
    }
}
