package unnamed;

/** The scope an intrinsic size is measured in; a MeasureScope is one. */
public interface IntrinsicScope extends Density {
}
