package unnamed;

/** The base of the helper classes that extend it (BaseDelegate); the files that call it add their members. */
public abstract class BooleanUtil {}
