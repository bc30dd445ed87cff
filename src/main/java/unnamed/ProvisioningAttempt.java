/*
 * Holds the inputs of one provisioning attempt as an immutable value: target, network name and
 * passphrase, credentials, endpoint and hostname, destination, retry and session options, and
 * start time. The constructor rejects null for four fields, and equals and hashCode cover all
 * thirteen fields. toString prints only the target label, pinned, expected, destination and start
 * time, and replaces the network name with a fixed marker.
 */
package unnamed;

import java.time.Instant;

public final class ProvisioningAttempt {
    public final ProvisioningTarget target;
    public final String pinned;
    public final ExpectedDevice expected;
    public final String ssid;
    public final String passphrase;
    public final CredentialSet credentials;
    public final Endpoint endpoint;
    public final String hostname;
    public final Destination destination;
    public final RetryPolicy retryPolicy;
    public final boolean secure;
    public final SessionRequest options;
    public final Instant startedAt;

    public ProvisioningAttempt(ProvisioningTarget target,
            String pinned,
            ExpectedDevice expected,
            String ssid,
            String passphrase,
            CredentialSet credentials,
            Endpoint endpoint,
            String hostname,
            Destination destination,
            RetryPolicy retryPolicy,
            boolean secure,
            SessionRequest options,
            Instant startedAt) {
        super();
        // getClass() on null throws NullPointerException, so ssid, passphrase, hostname and
        // startedAt must be non-null; the other reference fields are not checked here.
        ssid.getClass();
        passphrase.getClass();
        hostname.getClass();
        startedAt.getClass();
        this.target = target;
        this.pinned = pinned;
        this.expected = expected;
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.credentials = credentials;
        this.endpoint = endpoint;
        this.hostname = hostname;
        this.destination = destination;
        this.retryPolicy = retryPolicy;
        this.secure = secure;
        this.options = options;
        this.startedAt = startedAt;
    }

    public final Destination getDestination() {
        return destination;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise every field must match. The nullable
        // fields go through UiHelpers.safeEquals. credentials, endpoint, destination and options
        // have their own equals called directly, so they must be non-null on this side.
        if (this != other) {
            if (other instanceof ProvisioningAttempt) {
                ProvisioningAttempt that = (ProvisioningAttempt)other;
                if (UiHelpers.safeEquals(target, that.target)
                    && UiHelpers.safeEquals(pinned, that.pinned)
                    && UiHelpers.safeEquals(expected, that.expected)
                    && UiHelpers.safeEquals(ssid, that.ssid)
                    && UiHelpers.safeEquals(passphrase, that.passphrase)
                    && credentials.equals(that.credentials)
                    && endpoint.equals(that.endpoint)
                    && UiHelpers.safeEquals(hostname, that.hostname)
                    && destination.equals(that.destination)
                    && UiHelpers.safeEquals(retryPolicy, that.retryPolicy)
                    && secure == that.secure
                    && options.equals(that.options)
                    && UiHelpers.safeEquals(startedAt, that.startedAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, so reordering
        // or adding a field changes every hash. pinned, expected and retryPolicy add 0 when null;
        // target is dereferenced directly.
        int result = target.hashCode() * 31;
        String pinnedValue = pinned;
        result = (result + (pinnedValue == null ? 0 : pinnedValue.hashCode())) * 31;
        ExpectedDevice expectedValue = expected;
        result = HashBuilder.combineString(
                HashBuilder.combineString((result + (expectedValue == null ? 0 : expectedValue.hashCode())) * 31, 31, ssid),
                31, passphrase);
        result = (credentials.hashCode() + result) * 31;
        result = HashBuilder.combineString((endpoint.hashCode() + result) * 31, 31, hostname);
        result = (destination.hashCode() + result) * 31;
        RetryPolicy retry = retryPolicy;
        // secure is folded in through combineBoolean, and equals compares it as well.
        result = HashBuilder.combineBoolean((result + (retry != null ? retry.hashCode() : 0)) * 31, 31, secure);
        result = (options.hashCode() + result) * 31;
        return startedAt.hashCode() + result;
    }

    @Override
    public String toString() {
        // The passphrase, credentials, endpoint, hostname, retry policy and options are left out
        // of the string. target adds only its label, so target must be non-null here.
        return "ProvisioningAttempt(target="
                + target.label
                + ", pinned="
                + pinned
                + ", expected="
                + expected
                + ", ssid=<redacted>, destination="
                + destination
                + ", startedAt="
                + startedAt
                + ")";
    }
}
