/*
 * Write-mostly contract: the callbacks and the focus requester can only be set through it, and
 * only enabled can be read back.
 */
package unnamed;

/** A form's settings as FormState takes them: dismiss and confirm callbacks, enabled flag, focus request. */
public interface FormSettings {
    void setOnDismiss(FormCallback onDismiss);

    void setOnConfirm(FormCallback onConfirm);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setFocusRequester(NotificationRequest focusRequester);
}
