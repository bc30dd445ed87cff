/*
 * Success branch of PayloadResult; holds its Payload in a final field set by the constructor.
 */
package unnamed;

/**
 * Successful Result carrying its Payload.
 */
public final class PayloadSuccess extends PayloadResult {
    public final Payload value;

    public PayloadSuccess(Payload payload) {
        this.value = payload;
    }
}
