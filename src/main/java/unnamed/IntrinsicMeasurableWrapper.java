/*
 * Wraps a LayoutMeasurable so that measuring yields a fixed-size result taken from the wrapped
 * measurer's intrinsic size along a single axis. Parent data and every intrinsic query pass
 * straight through to the wrapped measurer, whatever the mode. In measure, dimension picks the
 * axis and sizeType picks the max or min intrinsic. The other axis takes the constraint's maximum,
 * or 32767 when it is unbounded. The mode chooses which pair of enum types the two Enum fields are
 * cast to, and it is passed as the last FixedSizeBuffer argument.
 */
package unnamed;

public final class IntrinsicMeasurableWrapper implements LayoutMeasurable {
    /**
     * Mode 0, mode 1 and any other value each expect their own enum pair in dimension and
     * sizeType; a mismatch makes measure throw ClassCastException.
     */
    public final int mode;
    public final LayoutMeasurable measurer;
    public final Enum sizeType;
    public final Enum dimension;

    public IntrinsicMeasurableWrapper(LayoutMeasurable measurer, Enum sizeType, Enum dimension, int mode) {
        this.mode = mode;
        this.measurer = measurer;
        this.sizeType = sizeType;
        this.dimension = dimension;
    }

    @Override
    public final Object getParentData() {
        // All three branches return the same thing; the mode matters only in measure.
        switch (this.mode) {
            case 0: {
                return measurer.getParentData();
            }
            case 1: {
                return measurer.getParentData();
            }
            default: {
                return measurer.getParentData();
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(int availableHeight) {
        // Forwarded unchanged in every mode, as are the other three intrinsic queries.
        switch (this.mode) {
            case 0: {
                return measurer.minIntrinsicWidth(availableHeight);
            }
            case 1: {
                return measurer.minIntrinsicWidth(availableHeight);
            }
            default: {
                return measurer.minIntrinsicWidth(availableHeight);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(int availableHeight) {
        switch (this.mode) {
            case 0: {
                return measurer.maxIntrinsicWidth(availableHeight);
            }
            case 1: {
                return measurer.maxIntrinsicWidth(availableHeight);
            }
            default: {
                return measurer.maxIntrinsicWidth(availableHeight);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(int availableWidth) {
        switch (this.mode) {
            case 0: {
                return measurer.minIntrinsicHeight(availableWidth);
            }
            case 1: {
                return measurer.minIntrinsicHeight(availableWidth);
            }
            default: {
                return measurer.minIntrinsicHeight(availableWidth);
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int availableWidth) {
        switch (this.mode) {
            case 0: {
                return measurer.maxIntrinsicHeight(availableWidth);
            }
            case 1: {
                return measurer.maxIntrinsicHeight(availableWidth);
            }
            default: {
                return measurer.maxIntrinsicHeight(availableWidth);
            }
        }
    }

    /**
     * Never calls measurer.measure; only its intrinsic queries are used, so the result comes from
     * intrinsic sizes and constraint maximums alone.
     */
    @Override
    public final Buffer2 measure(long constraints) {
        int fallbackHeight;
        FixedSizeBuffer result;
        switch (this.mode) {
            case 0: {
                int maxDim;
                DimensionKind axisEnum = (DimensionKind) dimension;
                BoundKind sizeEnum = (BoundKind) sizeType;
                BoundKind requestedEnum = BoundKind.Max;
                if (axisEnum == DimensionKind.Width) {
                    // Any sizeType other than Max uses the min intrinsic, and the intrinsic width
                    // is asked at the constraint's maximum height.
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicWidth(ConstraintsHolder.maxHeight(constraints)) : measurer.minIntrinsicWidth(ConstraintsHolder.maxHeight(constraints));
                    // Bounded height keeps the maximum height and unbounded height gets 32767; for
                    // example, Max sizeType, maximum height 200 and intrinsic width 120 give a 120
                    // by 200 result.
                    fallbackHeight = ConstraintsHolder.hasBoundedHeight(constraints) ? ConstraintsHolder.maxHeight(constraints) : 32767;
                    result = new FixedSizeBuffer(maxDim, fallbackHeight, 0);
                } else {
                    // Height axis: the intrinsic height is asked at the maximum width, and
                    // fallbackHeight here holds a width.
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicHeight(ConstraintsHolder.maxWidth(constraints)) : measurer.minIntrinsicHeight(ConstraintsHolder.maxWidth(constraints));
                    fallbackHeight = ConstraintsHolder.hasBoundedWidth(constraints) ? ConstraintsHolder.maxWidth(constraints) : 32767;
                    // Width comes first in the buffer, e.g. unbounded width and an intrinsic
                    // height of 48 give 32767 by 48.
                    result = new FixedSizeBuffer(fallbackHeight, maxDim, 0);
                }
                return result;
            }
            case 1: {
                int maxDim;
                LayoutDimensionKind axisEnum = (LayoutDimensionKind) dimension;
                LayoutBoundKind sizeEnum = (LayoutBoundKind) sizeType;
                LayoutBoundKind requestedEnum = LayoutBoundKind.Max;
                if (axisEnum == LayoutDimensionKind.Width) {
                    // Same computation as mode 0, with the layout enum types and 1 as the last
                    // buffer argument.
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicWidth(ConstraintsHolder.maxHeight(constraints)) : measurer.minIntrinsicWidth(ConstraintsHolder.maxHeight(constraints));
                    fallbackHeight = ConstraintsHolder.hasBoundedHeight(constraints) ? ConstraintsHolder.maxHeight(constraints) : 32767;
                    result = new FixedSizeBuffer(maxDim, fallbackHeight, 1);
                } else {
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicHeight(ConstraintsHolder.maxWidth(constraints)) : measurer.minIntrinsicHeight(ConstraintsHolder.maxWidth(constraints));
                    fallbackHeight = ConstraintsHolder.hasBoundedWidth(constraints) ? ConstraintsHolder.maxWidth(constraints) : 32767;
                    result = new FixedSizeBuffer(fallbackHeight, maxDim, 1);
                }
                return result;
            }
            default: {
                int maxDim;
                NodeDimensionKind axisEnum = (NodeDimensionKind) dimension;
                NodeBoundKind sizeEnum = (NodeBoundKind) sizeType;
                NodeBoundKind requestedEnum = NodeBoundKind.Max;
                if (axisEnum == NodeDimensionKind.Width) {
                    // Same computation again for the remaining modes, with the node enum types and
                    // 2 as the last argument.
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicWidth(ConstraintsHolder.maxHeight(constraints)) : measurer.minIntrinsicWidth(ConstraintsHolder.maxHeight(constraints));
                    fallbackHeight = ConstraintsHolder.hasBoundedHeight(constraints) ? ConstraintsHolder.maxHeight(constraints) : 32767;
                    result = new FixedSizeBuffer(maxDim, fallbackHeight, 2);
                } else {
                    maxDim = sizeEnum == requestedEnum ? measurer.maxIntrinsicHeight(ConstraintsHolder.maxWidth(constraints)) : measurer.minIntrinsicHeight(ConstraintsHolder.maxWidth(constraints));
                    fallbackHeight = ConstraintsHolder.hasBoundedWidth(constraints) ? ConstraintsHolder.maxWidth(constraints) : 32767;
                    result = new FixedSizeBuffer(fallbackHeight, maxDim, 2);
                }
                return result;
            }
        }
    }
}
