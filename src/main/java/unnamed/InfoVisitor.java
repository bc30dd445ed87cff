package unnamed;

/** What a selection layout hands each of its inner selection infos to. */
public interface InfoVisitor {
}
