/*
 * Two choices: follow the parent's setting, or force the window secure.
 */
package unnamed;

/** Whether a dialog's or popup's window is kept secure (FLAG_SECURE), or follows its parent's. */
public enum SecurePolicy {
    Inherit,
    SecureOn
}
