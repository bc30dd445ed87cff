package unnamed;

/** A presented item that may be shown offline, with its last known snapshot (OfflineState). */
public interface PresentedDevice extends PresentedItem {}
