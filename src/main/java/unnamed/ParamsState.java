/*
 * Mutable holder of a layout direction, a direction reference, a sort order, a text style and an
 * opaque payload, plus a key derived at construction and an invalidated flag that starts TRUE.
 * copy updates these fields in place and raises invalidated whenever something differs.
 */
package unnamed;

final public class ParamsState {
    public LayoutDirection direction;
    public LayoutDirectionRef directionRef;
    public SortOrder sortOrder;
    public FontFeatureTextStyle style;
    public Object payload;
    public final BooleanState invalidated;
    public long key;

    public ParamsState(LayoutDirection layoutDirection, LayoutDirectionRef layoutDirectionRef, SortOrder sortOrder, FontFeatureTextStyle textStyle, Object obj) {
        this.direction = layoutDirection;
        this.directionRef = layoutDirectionRef;
        this.sortOrder = sortOrder;
        this.style = textStyle;
        this.payload = obj;
        this.invalidated = StateFactory.mutableStateOf(Boolean.TRUE);
        // key is computed only here, from style, directionRef and sortOrder.
        this.key = ParamsHasher.computeKey(textStyle, layoutDirectionRef, sortOrder);
    }

    /**
     * Bits of i choose which arguments are replaced by the current value: 1 for direction, 2 for
     * directionRef and 8 for style; sortOrder and payload are always taken from params.
     */
    public static void copy(ParamsState params, LayoutDirection direction, LayoutDirectionRef layoutDirectionRef, FontFeatureTextStyle textStyle, int i) {
        if ((i & 1) != 0) {
            direction = params.direction;
        }
        if ((i & 2) != 0) {
            layoutDirectionRef = params.directionRef;
        }
        SortOrder sortOrder = params.sortOrder;
        if ((i & 8) != 0) {
            textStyle = params.style;
        }
        Object payload = params.payload;
        LayoutDirection currentDirection = params.direction;
        // direction is compared by identity, the others through safeEquals; for example i = 11
        // reuses every current value, so this first test passes.
        if (direction == currentDirection && UiHelpers.safeEquals(layoutDirectionRef, params.directionRef) && UiHelpers.safeEquals(sortOrder, params.sortOrder) && UiHelpers.safeEquals(textStyle, params.style)) {
            if (UiHelpers.safeEquals(payload, params.payload)) {
                return;
            }
            params.payload = payload;
            params.invalidated.setValue(Boolean.TRUE);
            return;
        }
        // Any difference overwrites all four fields together and marks the state invalidated.
        params.direction = direction;
        params.directionRef = layoutDirectionRef;
        params.sortOrder = sortOrder;
        params.style = textStyle;
        params.invalidated.setValue(Boolean.TRUE);
    }
}
