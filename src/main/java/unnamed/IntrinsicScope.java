package unnamed;

/** The scope an intrinsic size is measured in, with its density; a MeasureScope is one. */
public interface IntrinsicScope extends Density {
}
