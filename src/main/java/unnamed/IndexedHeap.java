package unnamed;

/** A heap whose tasks each keep their slot index, so a task can be removed from where it sits. */
public interface IndexedHeap {
}
