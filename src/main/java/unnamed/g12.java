package unnamed;

/** A form's settings as FormState takes them: dismiss and confirm callbacks, enabled flag, focus request. */
public interface g12 {
    void a(w02 onDismiss);

    void b(w02 onConfirm);

    boolean c();

    void d(boolean enabled);

    void e(NotificationRequest focusRequester);
}
