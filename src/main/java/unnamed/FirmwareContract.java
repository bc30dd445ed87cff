package unnamed;

/** What is known of a device firmware's contract: a known one carries its capabilities. */
public interface FirmwareContract {
}
