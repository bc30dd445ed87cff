package unnamed;

/** A post's record, wrapped by PostWrapper (equality is the record's). */
public interface PostRecord {
}
