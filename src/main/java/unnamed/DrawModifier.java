package unnamed;

/** A modifier node that draws its layout node's content (the files in the build call no member of it). */
public interface DrawModifier {
}
