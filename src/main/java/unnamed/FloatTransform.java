/*
 * Sets one float field of a ShapeStyle by returning a copy with every other field kept; kind picks
 * which field.
 */
package unnamed;

/** Sets one of the pairing form's measures (PropertyUpdater 4, 2 and 3): kind 1 the brightness, 2 the volume, 3 the sensitivity. */
public final class FloatTransform implements Transform {
    public final float value;
    public final int kind;

    public FloatTransform(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object form) {
        // Masks 495, 479 and 447 keep every field but the fifth, sixth and seventh respectively.
        switch (kind) {
            case 1:
                // The zeros and nulls beside value are not used, because the mask makes copy keep
                // the form's own fields in those places.
                return ShapeStyle.copy((ShapeStyle) form, null, null, false, false, value, 0.0F, 0.0F, null, null, 495);
            case 2:
                return ShapeStyle.copy((ShapeStyle) form, null, null, false, false, 0.0F, value, 0.0F, null, null, 479);
            // Kind 3 and any unexpected kind both land here and set the third float.
            default:
                return ShapeStyle.copy((ShapeStyle) form, null, null, false, false, 0.0F, 0.0F, value, null, null, 447);
        }
    }
}
