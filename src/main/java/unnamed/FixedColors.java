/*
 * Defines twelve static long constants in an abstract class used only as a holder. Each is a
 * 32-bit value shifted into the upper half of the long, leaving the lower 32 bits zero.
 */
package unnamed;

/** The theme's fixed accent colors, the same in light and dark. */
public abstract class FixedColors {
    public static final long primaryFixed = 0xFFD6E3FFL << 32, primaryFixedDim = 0xFFA9C7FFL << 32, onPrimaryFixed = 0xFF001B3EL << 32,
            onPrimaryFixedVariant = 0xFF00468CL << 32, secondaryFixed = 0xFFD9E3F8L << 32, secondaryFixedDim = 0xFFBDC7DCL << 32,
            onSecondaryFixed = 0xFF121C2BL << 32, onSecondaryFixedVariant = 0xFF3E4758L << 32, tertiaryFixed = 0xFFC8EEDBL << 32,
            tertiaryFixedDim = 0xFFACD1BFL << 32, onTertiaryFixed = 0xFF002116L << 32, onTertiaryFixedVariant = 0xFF2D4F41L << 32;
}
