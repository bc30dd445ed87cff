/*
 * Creates one instance eagerly when the class loads; every read of defaultValues returns that same
 * object.
 */
package unnamed;

/**
 * The companion of CustodyState: the one shared instance that CustodyState.defaultValues names.
 */
public final class CustodyDefaults {
    public static final CustodyDefaults defaultValues = new CustodyDefaults();
}
