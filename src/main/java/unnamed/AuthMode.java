/*
 * Two authentication modes, each paired with a lowercase string in value.
 */
package unnamed;

public enum AuthMode {
    SignIn("signin"), SignUp("signup");

    public final String value;

    AuthMode(String value) {
        this.value = value;
    }
}
