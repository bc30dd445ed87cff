/*
 * Compares firmware capability contracts by their eight flags, where null, TRUE and FALSE are
 * three distinct states.
 */
package unnamed;

import java.util.Objects;

/** The capability flags that a firmware publishes in its contract; a null flag is not published. */
public final class PublishedCapabilities {
    public final Boolean settings;
    public final Boolean snapshot;
    public final Boolean writeResult;
    public final Boolean operationStatus;
    public final Boolean mqtt;
    public final Boolean mqttFriendly;
    public final Boolean mqttOperations;
    public final Boolean wifiJoinStatus;

    public PublishedCapabilities(Boolean settings, Boolean snapshot, Boolean writeResult, Boolean operationStatus, Boolean mqtt, Boolean mqttFriendly, Boolean mqttOperations, Boolean wifiJoinStatus) {
        this.settings = settings;
        this.snapshot = snapshot;
        this.writeResult = writeResult;
        this.operationStatus = operationStatus;
        this.mqtt = mqtt;
        this.mqttFriendly = mqttFriendly;
        this.mqttOperations = mqttOperations;
        this.wifiJoinStatus = wifiJoinStatus;
    }

    private Object[] flags() {
        // Fixed field order, shared by equals and hashCode.
        return new Object[]{settings, snapshot, writeResult, operationStatus, mqtt, mqttFriendly, mqttOperations, wifiJoinStatus};
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals compares element by element with equals, so a null flag equals only null:
        // an unpublished flag differs from a published false.
        return obj instanceof PublishedCapabilities && java.util.Arrays.equals(flags(), ((PublishedCapabilities) obj).flags());
    }

    @Override
    public int hashCode() {
        // The array is passed as the varargs array itself, so this is Arrays.hashCode over the
        // eight flags and agrees with equals.
        return Objects.hash(flags());
    }
}
