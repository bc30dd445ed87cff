package unnamed;

/** A draw block: what a canvas runs on its DrawScope (the spectrum bar's SpectrumBarDrawer). */
public interface ComposableFunction1 extends ValueTransform {
}
