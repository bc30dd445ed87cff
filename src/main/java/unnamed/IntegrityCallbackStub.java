/*
 * Callback stub for integrity token requests. It attaches itself under the Play Integrity service
 * callback descriptor and keeps the client, a TokenTaskSource listener and a logger tagged for
 * this callback.
 */
package unnamed;

public final class IntegrityCallbackStub extends CallbackStubBase {
    public final IntegrityServiceClient manager;
    public final TaggedLogger logger;
    public final TokenTaskSource listener;

    public IntegrityCallbackStub(IntegrityServiceClient manager, TokenTaskSource listener) {
        super(0);
        this.manager = manager;
        this.attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.logger = new TaggedLogger("OnRequestIntegrityTokenCallback");
        this.listener = listener;
    }

}
