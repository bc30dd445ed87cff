package unnamed;

/** The item (an event's ticket) that a PresentationOutcome presents. */
public interface PresentedItem {}
