package unnamed;

/** A length in density-independent pixels. */
public final class FloatUtils {
    public final float value;

    public FloatUtils(float value) {
        this.value = value;
    }
}
