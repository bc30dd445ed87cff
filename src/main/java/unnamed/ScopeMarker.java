package unnamed;

/** The marker object that a selectable surface's body reads before it builds its modifier chain. */
public final class ScopeMarker {
}
