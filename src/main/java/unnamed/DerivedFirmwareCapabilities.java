/*
 * Immutable set of eight boolean capability flags. Instances are compared, hashed and printed over
 * all eight flags in declaration order, so two instances are equal only when every flag matches.
 */
package unnamed;

public final class DerivedFirmwareCapabilities {
    public final boolean bleSettingsSchema;
    public final boolean bleSettingsSnapshot;
    public final boolean bleWriteResult;
    public final boolean bleOperationStatus;
    public final boolean mqtt;
    public final boolean homeAssistantDiscovery;
    public final boolean mqttTofu;
    public final boolean wifiJoinStatus;

    /**
     * All eight parameters are booleans, so swapping two arguments still compiles; keep call sites
     * in the declared order, from bleSettingsSchema through wifiJoinStatus.
     */
    public DerivedFirmwareCapabilities(boolean bleSettingsSchema, boolean bleSettingsSnapshot, boolean bleWriteResult, boolean bleOperationStatus, boolean mqtt, boolean homeAssistantDiscovery, boolean mqttTofu, boolean wifiJoinStatus) {
        this.bleSettingsSchema = bleSettingsSchema;
        this.bleSettingsSnapshot = bleSettingsSnapshot;
        this.bleWriteResult = bleWriteResult;
        this.bleOperationStatus = bleOperationStatus;
        this.mqtt = mqtt;
        this.homeAssistantDiscovery = homeAssistantDiscovery;
        this.mqttTofu = mqttTofu;
        this.wifiJoinStatus = wifiJoinStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DerivedFirmwareCapabilities)) {
            return false;
        }
        DerivedFirmwareCapabilities derivedFirmwareCapabilities = (DerivedFirmwareCapabilities) obj;
        // Compares every flag with == one by one; a single mismatch, such as mqtt true against
        // false with everything else equal, makes the instances unequal.
        return this.bleSettingsSchema == derivedFirmwareCapabilities.bleSettingsSchema && this.bleSettingsSnapshot == derivedFirmwareCapabilities.bleSettingsSnapshot && this.bleWriteResult == derivedFirmwareCapabilities.bleWriteResult && this.bleOperationStatus == derivedFirmwareCapabilities.bleOperationStatus && this.mqtt == derivedFirmwareCapabilities.mqtt && this.homeAssistantDiscovery == derivedFirmwareCapabilities.homeAssistantDiscovery && this.mqttTofu == derivedFirmwareCapabilities.mqttTofu && this.wifiJoinStatus == derivedFirmwareCapabilities.wifiJoinStatus;
    }

    @Override
    public final int hashCode() {
        // Starts from bleSettingsSchema times 31 and folds in the next six flags through
        // HashBuilder.combineBoolean with multiplier 31; wifiJoinStatus is added last without a
        // further multiply. A new flag must be threaded into this chain, equals and toString
        // together.
        return Boolean.hashCode(this.wifiJoinStatus) + HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(Boolean.hashCode(this.bleSettingsSchema) * 31, 31, this.bleSettingsSnapshot), 31, this.bleWriteResult), 31, this.bleOperationStatus), 31, this.mqtt), 31, this.homeAssistantDiscovery), 31, this.mqttTofu);
    }

    @Override
    public final String toString() {
        // Prints every flag as name=value in declaration order inside
        // DerivedFirmwareCapabilities(...).
        StringBuilder sb = new StringBuilder("DerivedFirmwareCapabilities(bleSettingsSchema=");
        sb.append(this.bleSettingsSchema);
        sb.append(", bleSettingsSnapshot=");
        sb.append(this.bleSettingsSnapshot);
        sb.append(", bleWriteResult=");
        sb.append(this.bleWriteResult);
        sb.append(", bleOperationStatus=");
        sb.append(this.bleOperationStatus);
        sb.append(", mqtt=");
        sb.append(this.mqtt);
        sb.append(", homeAssistantDiscovery=");
        sb.append(this.homeAssistantDiscovery);
        sb.append(", mqttTofu=");
        sb.append(this.mqttTofu);
        sb.append(", wifiJoinStatus=");
        sb.append(this.wifiJoinStatus);
        sb.append(')');
        return sb.toString();
    }
}
