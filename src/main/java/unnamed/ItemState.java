package unnamed;

/** A pairing card's item state, which the card hands on to its tap and nothing reads. */
public interface ItemState {
}
