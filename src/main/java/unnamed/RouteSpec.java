package unnamed;

/**
 * A route's specification (ResolvedRoute pairs one with its headers).
 */
public interface RouteSpec {
}
