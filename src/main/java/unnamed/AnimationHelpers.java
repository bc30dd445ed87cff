/*
 * Short static helpers: x forwards a key hash and its setters to StringBuilders.applyKeyHash, o
 * concatenates three strings, and A scales and shifts a value.
 */
package unnamed;

/** Helpers that the value card's code calls: a node's key hash, three texts joined, and a scaled offset. */
public abstract class AnimationHelpers {
    public static void x(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same, kotlin.jvm.functions.Function2 check) {
        StringBuilders.applyKeyHash(keyHash, composer, setter, same, check);
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /** (value * scale + offset) * factor: a sparkle's radius from its size seed. */
    public static float A(float value, float scale, float offset, float factor) {
        // For example value 2, scale 3, offset 1 and factor 0.5 give (6 + 1) * 0.5 = 3.5.
        return (value * scale + offset) * factor;
    }
}
