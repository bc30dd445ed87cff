package unnamed;

/** String resources under the name the spectrum bar gives them (see StringResolver). */
public abstract class BootstrapStrings extends StringResolver {
}
