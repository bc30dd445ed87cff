package unnamed;

/** What the widget's configure screen shows: signed out, no rooms, or the rooms to pick from. */
public interface ConfigureScreenState {
}
