package unnamed;

/** Clamping under the short name some charts use (see RouteUtils). */
public final class d92 {
    private d92() {
    }

    public static float j(float value, float min, float max) {
        return RouteUtils.coerceInFloat(value, min, max);
    }

    public static int k(int value, int min, int max) {
        return RouteUtils.coerceInInt(value, min, max);
    }
}
