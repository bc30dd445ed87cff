package unnamed;

/**
 * Successful Result carrying its Payload.
 */
public final class Success extends Result {
    public final Payload value;

    public Success(Payload payload) {
        this.value = payload;
    }
}
