package unnamed;

/** The device and installation a pairing runs in, as WifiPairingController.handleInstallation's frame keeps it (HandleInstallationContinuation). */
public final class PairingContext {
}
