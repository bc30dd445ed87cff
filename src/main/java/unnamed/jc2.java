package unnamed;

/**
 * Alignments of a layout's children under the short names some screens use (by name, as
 * Alignments gives them), and E, the key of a coroutine context's dispatcher.
 */
public abstract class jc2 {
    public static final String s = Alignments.START, t = "centerHorizontally", k = "center", g = "topStart", p = "centerVertically";
    public static final b10 q = new b10(p);
    public static final kotlin.coroutines.ContinuationInterceptor.Key E = kotlin.coroutines.ContinuationInterceptor.Key;
}
