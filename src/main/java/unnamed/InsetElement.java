/*
 * Padding element that passes its four sides unchanged to PaddingModifier.Padding and adds no
 * state of its own.
 */
package unnamed;

/** The padding element under the name some modifiers give it (see PaddingModifier.Padding). */
public final class InsetElement extends PaddingModifier.Padding {
    public InsetElement(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
