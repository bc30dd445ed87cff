/*
 * Forwards flow collection to StateFactory unchanged and builds the repair icon lazily. The first
 * repairIcon call creates the icon and stores it in a static field; later calls return that same
 * object.
 */
package unnamed;

/** A flow's latest value as a state, as some screens ask for it (see StateFactory.collectAsState); and the repair row's icon. */
public abstract class UiStateSupport {
    private static VectorIcon repair;

    /** The repair row's icon (held nowhere): a placeholder, a filled diamond. */
    public static VectorIcon repairIcon() {
        if (repair == null) {
            // The path traces four points (top, right, bottom, left) and closes back to the top.
            repair = (VectorIcon) PrivacyModifiers.placeholder("Filled.Build", new VectorPathBuilder().moveTo(12.0F, 3.0F).lineTo(21.0F, 12.0F).lineTo(12.0F, 21.0F).lineTo(3.0F, 12.0F).close());
        }
        return repair;
    }

    public static FloatState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateFactory.collectAsState(flow, composer);
    }
}
