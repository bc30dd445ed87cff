/*
 * Builds an animated color state inside a composition, remembering a vector converter for the
 * color's space and passing it, with the target color, to animateValue.
 */
package unnamed;

public abstract class ColorAnimations {
    static {
        AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    }

    public static final StateValue colorAnimation(long j, SliderState sliderState, Composer composer) {
        boolean changed = composer.changed(ColorUtil.colorSpace(j));
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only when the color space changes or nothing is remembered yet,
        // so colors within one space reuse the same converter pair.
        if (changed || remembered == Composers.EMPTY) {
            ColorSpaceInfo colorSpace = ColorUtil.colorSpace(j);
            ConverterFunctions toVector = ConverterFunctions.colorToVector;
            CapturingFunction fromVector = new CapturingFunction(8, colorSpace);
            CallbackPair converter = new CallbackPair(toVector, fromVector);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }
        CallbackPair cbp = (CallbackPair) remembered;
        StateValue state = Stack.animateValue(new ColorUtil(j), cbp, sliderState, null, "ColorAnimation", composer, 0, 8);
        return state;
    }
}
