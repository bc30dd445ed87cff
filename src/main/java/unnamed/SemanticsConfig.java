package unnamed;

/** The semantics configuration as the semantics elements build it (the first commit also names it Settings2). */
public class SemanticsConfig extends Settings2 {
}
