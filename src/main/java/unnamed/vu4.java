package unnamed;

/** Semantics under the short name some screens use (see PointerInput.semantics). */
public abstract class vu4 {
    public static Modifier b(Modifier modifier, boolean merge, ValueTransform block) {
        return PointerInput.semantics(modifier, merge, block);
    }
}
