/*
 * Names the three origins of a timeline entry, in fixed order.
 */
package unnamed;

/** Who a timeline entry comes from: the engine, the user (badged "you") or inferred (badged "inferred"). */
public enum TimelineTone {
    Engine,
    User,
    Inferred
}
