/*
 * Creates the pair-new-sensor icon on the first create() call and returns that cached vector
 * thereafter.
 */
package unnamed;

/** The pair-new-sensor row's icon: a placeholder, one filled triangle. */
public final class PairingModifiers {
    private static ImageVector icon;

    public static ImageVector create() {
        if (icon == null) {
            // Apex at (12,3), base from (21,20) to (3,20).
            icon = PrivacyModifiers.placeholder("Filled.Pairing", new VectorPathBuilder().moveTo(12.0F, 3.0F).lineTo(21.0F, 20.0F).horizontalLineTo(3.0F).close());
        }
        return icon;
    }
}
