/*
 * Adapts a callback so that it first updates a shared state holder, with kind choosing what is
 * stored and what is passed on.
 */
package unnamed;

public final class SetStateAndInvoke implements ValueTransform {
    public final int kind;
    public final ValueTransform callback;
    public final BooleanState state;

    public SetStateAndInvoke(ValueTransform callback, BooleanState state, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BooleanState state = this.state;
        ValueTransform callback = this.callback;
        switch (i) {
            case 0:
                String it = (String) obj;
                // getClass() works as a null check on the incoming value.
                it.getClass();
                // Kind 0 clears the state and forwards the string unchanged.
                state.setValue(null);
                callback.transform(it);
                return unit;
            case 1:
                SituationCard cardData = (SituationCard) obj;
                cardData.getClass();
                String id = cardData.id;
                // Kind 1 stores the card's id and forwards it. Any other kind stores the whole
                // card but still forwards only its id.
                state.setValue(id);
                callback.transform(id);
                return unit;
            default:
                SituationCard card = (SituationCard) obj;
                card.getClass();
                state.setValue(card);
                callback.transform(card.id);
                return unit;
        }
    }
}
