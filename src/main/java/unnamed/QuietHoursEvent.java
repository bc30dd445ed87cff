package unnamed;

/** An event of the quiet hours schedule. */
public interface QuietHoursEvent {
}
