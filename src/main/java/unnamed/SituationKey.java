package unnamed;

/**
 * What identifies a situation (a situation's id), and each of Today's actions that the
 * dispatcher, MappingFunction, hands on as a command or a route.
 */
public interface SituationKey {
}
