/*
 * A ValueTransform that writes the pressed value it receives into holder.card when part is 0, and
 * into holder.ring for any other part. It always returns Unit.
 */
package unnamed;

/** A press handler of the value card (CompositionLocalHelpers.R): holds its part (0 the card, 1 the ring label) down while pressed. */
public final class ValueCardPressHandler implements ValueTransform {
    public final ValueCardPressState holder;
    public final int part;

    public ValueCardPressHandler(ValueCardPressState holder, int part) {
        this.holder = holder;
        this.part = part;
    }

    @Override
    public Object transform(Object pressed) {
        (part == 0 ? holder.card : holder.ring).setValue(pressed);
        return kotlin.Unit.INSTANCE;
    }
}
