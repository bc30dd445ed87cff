package unnamed;

/** The type of the marker that rememberedValue returns for a slot not yet written, as some screens name it. */
public class EmptySentinel extends EmptyValue {
}
