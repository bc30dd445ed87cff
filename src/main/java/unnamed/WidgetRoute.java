package unnamed;

/** Where tapping a widget goes. */
public interface WidgetRoute {
}
