package unnamed;

/** The semantics configuration as the semantics elements build it (also named Settings2). */
public class SemanticsConfig extends Settings2 {
}
