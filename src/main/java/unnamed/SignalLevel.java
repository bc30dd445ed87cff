/*
 * Five ordered levels, from Neutral at ordinal 0 to Muted at ordinal 4, with one shared
 * WidgetSupport.
 */
package unnamed;

public enum SignalLevel {
    Neutral,
    Low,
    Medium,
    High,
    Muted;

    public static final WidgetSupport FACTORY = new WidgetSupport(15);
}
