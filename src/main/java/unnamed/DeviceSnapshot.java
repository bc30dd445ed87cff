package unnamed;

/** The last known state of a presented item, kept for showing it offline (OfflineState). */
public interface DeviceSnapshot {}
