package unnamed;

/** Padding under the short name some screens use (see PaddingModifier). */
public abstract class g01 extends PaddingModifier {
}
