/*
 * A checked exception carrying a ConnectionResult; the constructor checks, through checkArgument,
 * that the error code is non-zero and the resolution non-null before storing it.
 */
package unnamed;

// Wraps a connection result that carries a resolution.
public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        ModifierInvalidator.checkArgument(
                "ResolvableConnectionException can only be created with a connection result containing a resolution.", connectionResult.errorCode != 0 && connectionResult.resolution != null);
        this.connectionResult = connectionResult;
    }
}
