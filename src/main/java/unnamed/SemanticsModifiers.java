package unnamed;

/** Semantics modifiers under the class name the notification settings use (see PointerInput). */
public abstract class SemanticsModifiers extends PointerInput {
}
