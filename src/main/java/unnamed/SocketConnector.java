/*
 * Validates edited connection parameters and passes them on when they pass the checks. flush
 * cancels any running validationJob, and only when pending is set and params differ from
 * appliedParams does it check the host and port. Errors are collected in insertion order and
 * reported through onErrors. On success it reports an empty set, records params as applied and
 * submits them to the sink together with a request of characteristic-write steps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SocketConnector {
    public final CoroutineScope scope;
    public final Function1 onErrors;
    public final ConnectionSink sink;
    /**
     * flush only cancels the job unless this is true, and it clears the flag before validating.
     */
    public boolean pending;
    public Job validationJob;
    /**
     * Last params that were submitted; equal params make flush return without reporting anything,
     * and a failed validation leaves this unchanged.
     */
    public ConnectionParams appliedParams;
    public ConnectionParams params;
    public final HashSet items;

    public SocketConnector(CoroutineScope scope, Function1 onErrors, ConnectionSink sink) {
        this.scope = scope;
        this.onErrors = onErrors;
        this.sink = sink;
        this.params = new ConnectionParams();
        this.items = new HashSet<>();
    }

    public final void flush() {
        Job job = this.validationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.validationJob = null;
        // Because pending is cleared before validation, a failure still uses up the request; the
        // same params are checked again only once pending is set again.
        if (this.pending) {
            int i = 0;
            this.pending = false;
            ConnectionParams conn = this.params;
            if (!UiHelpers.safeEquals(conn, this.appliedParams)) {
                IntSpan portRange = ConnectionValidation.PORT_RANGE;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                String trim = StringUtils.trim(conn.host).toString();
                hostCheck: {
                    // The host must be non-empty after trimming, at most 253 characters long and
                    // free of whitespace and ISO control characters; a 254-character host or "a b"
                    // adds HostInvalid.
                    if (trim.length() == 0) {
                        linkedHashSet.add(ValidationError.HostMissing);
                    } else {
                        hostInvalid: {
                            if (trim.length() <= 253) {
                                // A bad character breaks to hostInvalid; a full clean pass breaks
                                // out of hostCheck, which skips adding HostInvalid.
                                for (; i < trim.length(); i++) {
                                    char charAt = trim.charAt(i);
                                    if (ComposableLambdaFactory.isWhitespace(charAt) || Character.isISOControl(charAt)) {
                                        break hostInvalid;
                                    }
                                }
                                break hostCheck;
                            }
                        }
                        linkedHashSet.add(ValidationError.HostInvalid);
                    }
                }
                // The port is trimmed and parsed, and both a non-number such as "abc" and a number
                // outside PORT_RANGE's first..last, inclusive at both ends, add PortInvalid.
                Integer num = StringParser.parseInt(StringUtils.trim(conn.port).toString());
                if (num != null) {
                    IntStepRange range = ConnectionValidation.PORT_RANGE;
                    int first = range.first;
                    int last = range.last;
                    int intValue = num;
                    if (first > intValue || intValue > last) {
                        linkedHashSet.add(ValidationError.PortInvalid);
                    }
                } else {
                    linkedHashSet.add(ValidationError.PortInvalid);
                }
                Object result;
                // The LinkedHashSet keeps the host error ahead of the port error and drops
                // duplicates.
                if (!linkedHashSet.isEmpty()) {
                    result = new ValidationFailure(linkedHashSet);
                } else {
                    // num can't be null here, since a null port has already added PortInvalid; the
                    // check guards the unboxing below.
                    if (num == null) {
                        Errors.fail("Required value was null.");
                        return;
                    }
                    int intValue = num.intValue();
                    String username = conn.username;
                    String password = conn.password;
                    EnumByName tls = conn.tls;
                    List cVar = CollectionsKt.createListBuilder();
                    // The steps go in the order host, port, username, optional password, tls; the
                    // host uses the trimmed text, while username and password are sent as typed.
                    cVar.add(new DeviceSettingGroupStep("host", new CharacteristicPayload(BluetoothUuids.HostUuid, StringParser.toBytes(trim))));
                    cVar.add(new DeviceSettingGroupStep("port", new CharacteristicPayload(BluetoothUuids.PortUuid, LayoutNodes.intToBytes(intValue))));
                    cVar.add(new DeviceSettingGroupStep("username", new CharacteristicPayload(BluetoothUuids.UsernameUuid, StringParser.toBytes(username))));
                    // A blank password adds no step, so no password write is requested.
                    if (!StringUtils.isBlank(password)) {
                        cVar.add(new DeviceSettingGroupStep("password", new CharacteristicPayload(BluetoothUuids.PasswordUuid, StringParser.toBytes(password))));
                    }
                    String tlsValue = tls.wireName;
                    UUID tlsUuid = BluetoothUuids.TlsUuid;
                    cVar.add(new DeviceSettingGroupStep("tls", new CharacteristicPayload(tlsUuid, StringParser.toBytes(tlsValue))));
                    List steps = CollectionsKt.build(cVar);
                    result = new ValidationSuccess(new SubscriptionProvider(steps, true, null));
                }
                // A failure reports its errors and returns before appliedParams is touched.
                if (result instanceof ValidationFailure) {
                    this.onErrors.invoke(((ValidationFailure) result).errors);
                    return;
                }
                if (result instanceof ValidationSuccess) {
                    // On success the errors are cleared with an empty set before the sink receives
                    // the params.
                    this.onErrors.invoke(Collections.emptySet());
                    this.appliedParams = conn;
                    this.sink.submit(conn, ((ValidationSuccess) result).request);
                    return;
                }
                TileLogger.unreachable();
            }
        }
    }
}
