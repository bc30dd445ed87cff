package unnamed;

/** A shape's style as ConfigTransform copies it: two references, two flags, three measures and two more references. */
public final class ShapeStyle {
    public final Object first;
    public final Object second;
    public final boolean flagA;
    public final boolean flagB;
    public final float measureA;
    public final float measureB;
    public final float measureC;
    public final Object third;
    public final Object fourth;

    public ShapeStyle(Object first, Object second, boolean flagA, boolean flagB, float measureA, float measureB, float measureC, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.measureA = measureA;
        this.measureB = measureB;
        this.measureC = measureC;
        this.third = third;
        this.fourth = fourth;
    }

    /** Bit n of mask (1 to 256, in field order) keeps that field of style instead of the argument. */
    public static ShapeStyle copy(ShapeStyle style, Object first, Object second, boolean flagA, boolean flagB, float measureA, float measureB, float measureC, Object third, Object fourth, int mask) {
        return new ShapeStyle((mask & 1) != 0 ? style.first : first, (mask & 2) != 0 ? style.second : second,
                (mask & 4) != 0 ? style.flagA : flagA, (mask & 8) != 0 ? style.flagB : flagB,
                (mask & 16) != 0 ? style.measureA : measureA, (mask & 32) != 0 ? style.measureB : measureB,
                (mask & 64) != 0 ? style.measureC : measureC, (mask & 128) != 0 ? style.third : third,
                (mask & 256) != 0 ? style.fourth : fourth);
    }
}
