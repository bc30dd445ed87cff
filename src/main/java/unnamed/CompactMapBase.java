package unnamed;

/** ArrayMapBase under the name that its key view (SetView) gives it. */
public class CompactMapBase extends ArrayMapBase {
}
