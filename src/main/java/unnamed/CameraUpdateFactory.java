package unnamed;

/** Padding modifiers under the name some screens give them (see PaddingModifier). */
public abstract class CameraUpdateFactory extends PaddingModifier {
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }
}
