/*
 * Declares no members, so its ScrollDeltaProvider behaviour comes from the interface's defaults.
 */
package unnamed;

public final class DefaultScrollDeltaProvider implements ScrollDeltaProvider {
}
