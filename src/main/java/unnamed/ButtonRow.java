package unnamed;

/** Dimensions of buttons and their icons, in dp. */
public abstract class ButtonRow {
    public static final float iconSize = 24.0F;

    /** Puts a number into a JSON object being built (kotlinx's builder put). */
    public static void putInt(kotlinx.serialization.json.JsonObjectBuilder builder, String key, int value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    public static void putBoolean(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }
}
