package unnamed;

/** A request about a subscription; UnsubscribeRequest asks to end one. */
public interface UnsubscribeContract {
}
