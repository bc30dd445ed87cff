/*
 * Abstract, empty subclass of BooleanUtil that declares no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends BooleanUtil {}
