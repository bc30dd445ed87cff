package unnamed;

/** A flow collected as state, under the name the notification settings use (see StateFactory.collectAsState). */
public abstract class StateCollectors extends StateFactory {
}
