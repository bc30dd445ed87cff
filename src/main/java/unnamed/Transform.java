package unnamed;

/** A one-argument function that a settings or preference update applies to a value (Kotlin's Function1). */
public interface Transform extends kotlin.jvm.functions.Function1 {
}
