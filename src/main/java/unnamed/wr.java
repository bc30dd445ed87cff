package unnamed;

/** Arrangements of a layout's children under the short names some screens use (by name, as Arrangements gives them). */
public abstract class wr {
    public static final String a = "start", b = Arrangements.TOP, c = "center", d = "spaceBetween";
}
