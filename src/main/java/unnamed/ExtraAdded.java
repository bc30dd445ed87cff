package unnamed;

/** A drag has begun on an element; an ExtraRemoved or ExtraDropped ends it. */
public final class ExtraAdded implements IdentifiedItem {
}
