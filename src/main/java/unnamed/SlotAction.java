package unnamed;

/** A node operation the composer applies (ComposerSlots.APPLY) under the type name some bodies give it. */
public interface SlotAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
