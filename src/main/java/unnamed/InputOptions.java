package unnamed;

/** A text field's keyboard options: the keyboard's type and its action key. */
public interface InputOptions {
}
