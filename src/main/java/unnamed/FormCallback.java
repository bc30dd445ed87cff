package unnamed;

/** A form callback (FormState's confirm and dismiss), a one-argument function. */
public interface FormCallback extends AuthProvider {
}
