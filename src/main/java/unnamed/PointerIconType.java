/*
 * Wraps a single int system type, fixed at construction.
 */
package unnamed;

/**
 * A pointer icon given by its platform system type.
 */
public final class PointerIconType implements PointerIconKind {
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }
}
