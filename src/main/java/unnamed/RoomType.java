/*
 * Holds one catalog room type as three final strings set by the constructor.
 */
package unnamed;

/**
 * A room type of the catalog: its id, display name and the kind of room it is (bedroom, office ...).
 */
public final class RoomType {
    public final String id;
    public final String name;
    public final String kind;

    public RoomType(String id, String name, String kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }
}
