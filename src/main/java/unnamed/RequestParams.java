package unnamed;

/** The parameters of a pairing request that WifiPairingController.handleInstallation's frame keeps (HandleInstallationContinuation). */
public final class RequestParams {
}
