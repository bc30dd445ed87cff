package unnamed;

/** A tag naming a style or a reason; StringTag is one. */
public interface Tag {
}
