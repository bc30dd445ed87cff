package unnamed;

/** The decoration drawn around a text field's inner field. */
public interface DecorationContent {
}
