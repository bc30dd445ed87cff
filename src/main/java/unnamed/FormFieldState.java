package unnamed;

/** A form field's state that FormState holds a reference to. */
public class FormFieldState {
}
