package unnamed;

/** What a text field does on its keyboard's action key. */
public interface InputActions {
}
