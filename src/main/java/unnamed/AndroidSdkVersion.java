/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once, when the class loads, and exposes it
 * as sdkVersion, or null when it is unavailable.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    public static final Integer sdkVersion;
    
    static {
        Integer value;
        try {
            final Object value2 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value2 instanceof Integer) {
                value = (Integer)value2;
            }
            else {
                value = null;
            }
        }
        catch (final Throwable t) {
            value = null;
        }
        // A zero or negative value is treated as unknown, the same as a failed lookup.
        if (value != null && value > 0) {
            sdkVersion = value;
        }
        else {
            sdkVersion = null;
        }
    }
}
