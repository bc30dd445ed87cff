/*
 * Contract for values that report a wire name, with ActionParser.INSTANCE exposed as DEFAULT.
 */
package unnamed;

public interface WireValued {
    public static final ActionParser DEFAULT = ActionParser.INSTANCE;

    public String getWireName();
}
