/*
 * Applies a stored Buffer2 to the DrawTarget passed as the transform argument and returns kotlin
 * Unit. It picks one of three DrawTarget placement calls by the opcode fixed at construction, so
 * each instance always takes the same branch.
 */
package unnamed;

import kotlin.Unit;

public final class BlockInvoker extends LambdaBase implements ValueTransform {
    public final int opcode;
    public final Buffer2 block;

    public BlockInvoker(Buffer2 block, int opcode) {
        super(1);
        this.opcode = opcode;
        this.block = block;
    }

    @Override
    public final Object transform(Object obj) {
        int opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        Buffer2 block = this.block;
        // Opcodes 0, 2, 3 and 4 call place, and 1, 5 and 6 call placeRelative. Any other value,
        // negatives included, falls to placeWithLayer. Every branch uses offset 0, 0.
        switch (opcode) {
            case 0:
                // The argument must be a DrawTarget; any other object fails the cast with
                // ClassCastException.
                DrawTarget.place((DrawTarget) obj, block, 0, 0);
                return unit;
            case 1:
                DrawTarget.placeRelative((DrawTarget) obj, block, 0, 0);
                return unit;
            case 2:
                DrawTarget.place((DrawTarget) obj, block, 0, 0);
                return unit;
            case 3:
                DrawTarget.place((DrawTarget) obj, block, 0, 0);
                return unit;
            case 4:
                DrawTarget.place((DrawTarget) obj, block, 0, 0);
                return unit;
            case 5:
                DrawTarget.placeRelative((DrawTarget) obj, block, 0, 0);
                return unit;
            case 6:
                DrawTarget.placeRelative((DrawTarget) obj, block, 0, 0);
                return unit;
            default:
                DrawTarget.placeWithLayer((DrawTarget) obj, block, 0, 0);
                return unit;
        }
    }
}
