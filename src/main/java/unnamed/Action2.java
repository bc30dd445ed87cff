package unnamed;

/** A callback of two arguments: a route and its argument, or an effect's scope and continuation. */
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
