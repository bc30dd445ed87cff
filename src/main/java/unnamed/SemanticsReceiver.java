package unnamed;

/** The semantics of a node that semantics blocks set: what accessibility reads of it. */
public final class SemanticsReceiver {
    public String contentDescription;
    public String stateDescription;
}
