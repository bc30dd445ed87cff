package unnamed

/** Holds where a connection result came from. */
abstract class PushProviderFactory {
    /** A connection's origin: hybrid, a trusted device, the scan cache or the cloud. */
    enum class ConnectionOrigin { Hybrid, Trusted, ScanCache, Cloud }
}
