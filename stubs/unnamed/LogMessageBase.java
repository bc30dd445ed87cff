/* Stand-in for Google's data transport (the batched log upload of Firebase's SDK, not had here): the base of a log upload's messages. */
package unnamed;

public abstract class LogMessageBase {
}
