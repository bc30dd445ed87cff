package unnamed;

/** A focus request that FormState keeps for its form. */
public class NotificationRequest {
}
