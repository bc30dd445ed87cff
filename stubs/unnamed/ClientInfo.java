/* Stand-in for Google's data transport (the batched log upload of Firebase's SDK, not had here): the client a log upload comes from. */
package unnamed;

public final class ClientInfo {
}
