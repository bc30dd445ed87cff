/*
 * Linear value range that maps doubles onto a fraction from 0 to 1, with value equality on min and
 * max.
 */
package unnamed;

public final class ChartValueAxis {
    public final double max;
    public final double min;

    public final float normalize(double value) {
        double size = this.max - this.min;
        // Flooring the span at the smallest positive double avoids division by zero when max
        // equals min, and keeps it positive when max is below min; with min 10 and max 20, 15 maps
        // to 0.5 and 25 is clamped to 1.
        if (size < 4.9E-324d) {
            size = 4.9E-324d;
        }
        return (float) Preconditions.coerceInDouble((value - this.min) / size, 0.0d, 1.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartValueAxis)) {
            return false;
        }
        ChartValueAxis chartValueAxis = (ChartValueAxis) obj;
        if (Double.compare(this.min, chartValueAxis.min) != 0) {
            return false;
        }
        return Double.compare(this.max, chartValueAxis.max) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.max) + (Double.hashCode(this.min) * 31);
    }

    @Override
    public final String toString() {
        return "ChartValueAxis(min=" + this.min + ", max=" + this.max + ")";
    }

    public ChartValueAxis(double min, double max) {
        this.min = min;
        this.max = max;
    }

}
