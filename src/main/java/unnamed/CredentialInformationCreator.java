/*
 * Passes kind straight to ParcelCreator and adds no behaviour of its own.
 */
package unnamed;

/** ParcelCreator under the name that CredentialInformation gives it. */
public final class CredentialInformationCreator extends ParcelCreator {
    public CredentialInformationCreator(int kind) {
        super(kind);
    }
}
