/*
 * Holds the current Gate in an atomic reference, which stays null until a Gate is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the Gate that is current (its provider): a Gate forwards only while the provider still holds it,
 * so a gate replaced by a newer one drops late events.
 */
public final class ProviderHolder {
    public final AtomicReference provider = new AtomicReference();
}
