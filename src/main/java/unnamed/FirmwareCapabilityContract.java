/*
 * Models the capability contract a device declares: a version number, an optional schema version,
 * optional format and UUID strings, setting field keys, supported operation codes and optional
 * published flags. buildCapabilities turns this into a DerivedFirmwareCapabilities. For each
 * capability it takes the published flag when one is present, and otherwise infers the capability
 * from the strings, the field-key set built in the constructor and the operation set. equals,
 * hashCode and toString work on the nine constructor values and leave out the derived key set,
 * which follows from fieldKeys.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FirmwareCapabilityContract {
   public static final kotlinx.serialization.json.Json defaultInstance = GeometryUtils.lazy(new JsonSetupLambda(10));
   public final int contractVersion;
   public final Integer settingsSchemaVersion;
   public final String snapshotFormat;
   public final String writeResultUuid;
   public final String operationStatusUuid;
   public final String wifiJoinStatusUuid;
   /**
    * Ordered field keys as given. Equality and hashing use this list, so the same keys in a
    * different order make a different contract.
    */
   public final List fieldKeys;
   /**
    * Operation codes, looked up as Integer values; buildCapabilities checks for codes 100 and 102.
    */
   public final Set operations;
   /**
    * May be null, and any of its flags may be null. Each missing flag falls back to inference on
    * its own.
    */
   public final PublishedCapabilities published;
   /**
    * Set view of fieldKeys, made once at construction so the repeated contains checks in
    * buildCapabilities are set lookups. Duplicate keys collapse.
    */
   public final Set fieldKeySet;

   public FirmwareCapabilityContract(int contractVersion, Integer settingsSchemaVersion, String snapshotFormat, String writeResultUuid, String operationStatusUuid, String wifiJoinStatusUuid, List fieldKeys, Set operations, PublishedCapabilities published) {
      this.contractVersion = contractVersion;
      this.settingsSchemaVersion = settingsSchemaVersion;
      this.snapshotFormat = snapshotFormat;
      this.writeResultUuid = writeResultUuid;
      this.operationStatusUuid = operationStatusUuid;
      this.wifiJoinStatusUuid = wifiJoinStatusUuid;
      this.fieldKeys = fieldKeys;
      this.operations = operations;
      this.published = published;
      this.fieldKeySet = ListUtil.toSet(fieldKeys);
   }

   // Published flags win; otherwise each capability is derived from the declared fields and operations
   public final DerivedFirmwareCapabilities buildCapabilities() {
      // Worked example: published is null, fieldKeys holds mqtt_enabled and mqtt_host, operations
      // holds only 100, and writeResultUuid is empty. The result is settings true, mqtt true,
      // mqttFriendly false, mqttOperations false because 102 is absent, and writeResult false.
      Set fieldKeySet = this.fieldKeySet;
      boolean containsEnabled = fieldKeySet.contains("mqtt_enabled");
      boolean wifiJoin = false;
      boolean mqttFields;
      // MQTT inference needs both the enabled key and the host key. This one flag feeds the mqtt,
      // mqttFriendly and mqttOperations fallbacks.
      if (containsEnabled && fieldKeySet.contains("mqtt_host")) {
         mqttFields = true;
      } else {
         mqttFields = false;
      }

      PublishedCapabilities published = this.published;
      Boolean settingsFlag;
      boolean settings;
      if (published != null && (settingsFlag = published.settings) != null) {
         settings = settingsFlag;
      } else {
         // With no published settings flag, settings is assumed supported. Every other capability
         // defaults to false when nothing declares it.
         settings = true;
      }

      Boolean snapshotFlag;
      boolean snapshot;
      if (published != null && (snapshotFlag = published.snapshot) != null) {
         snapshot = snapshotFlag;
      } else {
         String snapshotFormat = this.snapshotFormat;
         // A null string and an empty string both count as absent. Any non-empty value, even
         // whitespace, enables the capability.
         snapshot = snapshotFormat != null && snapshotFormat.length() != 0;
      }

      Boolean writeResultFlag;
      boolean writeResult;
      if (published != null && (writeResultFlag = published.writeResult) != null) {
         writeResult = writeResultFlag;
      } else {
         String writeResultUuid = this.writeResultUuid;
         writeResult = writeResultUuid != null && writeResultUuid.length() != 0;
      }

      Boolean operationStatusFlag;
      boolean operationStatus;
      if (published != null && (operationStatusFlag = published.operationStatus) != null) {
         operationStatus = operationStatusFlag;
      } else {
         String operationStatusUuid = this.operationStatusUuid;
         operationStatus = operationStatusUuid != null && operationStatusUuid.length() != 0;
      }

      Boolean mqttFlag;
      boolean mqtt;
      if (published != null && (mqttFlag = published.mqtt) != null) {
         mqtt = mqttFlag;
      } else {
         mqtt = mqttFields;
      }

      Boolean mqttFriendlyFlag;
      boolean mqttFriendly;
      if (published != null && (mqttFriendlyFlag = published.mqttFriendly) != null) {
         mqttFriendly = mqttFriendlyFlag;
      } else {
         mqttFriendly = mqttFields && fieldKeySet.contains("mqtt_friendly");
      }

      Boolean mqttOperationsFlag;
      boolean mqttOperations;
      if (published != null && (mqttOperationsFlag = published.mqttOperations) != null) {
         mqttOperations = mqttOperationsFlag;
      } else if (mqttFields) {
         // Requires both operation codes 100 and 102, compared as Integer values. This branch is
         // reached only when both MQTT keys are present.
         Integer operation = 100;
         Set operations = this.operations;
         if (operations.contains(operation) && operations.contains(102)) {
            mqttOperations = true;
         } else {
            mqttOperations = false;
         }
      } else {
         mqttOperations = false;
      }

      Boolean wifiJoinFlag;
      // wifiJoin starts false. With no published flag it stays false unless a non-empty
      // join-status UUID is set.
      if (published != null && (wifiJoinFlag = published.wifiJoinStatus) != null) {
         wifiJoin = wifiJoinFlag;
      } else {
         String wifiJoinStatusUuid = this.wifiJoinStatusUuid;
         if (wifiJoinStatusUuid != null && wifiJoinStatusUuid.length() != 0) {
            wifiJoin = true;
         }
      }

      return new DerivedFirmwareCapabilities(settings, snapshot, writeResult, operationStatus, mqtt, mqttFriendly, mqttOperations, wifiJoin);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FirmwareCapabilityContract) {
            FirmwareCapabilityContract other = (FirmwareCapabilityContract) o;
            // Compares all nine constructor values. The nullable ones go through
            // UiHelpers.safeEquals, while fieldKeys and operations use their own equals, so both
            // must be non-null.
            if (this.contractVersion == other.contractVersion && UiHelpers.safeEquals(this.settingsSchemaVersion, other.settingsSchemaVersion) && UiHelpers.safeEquals(this.snapshotFormat, other.snapshotFormat) && UiHelpers.safeEquals(this.writeResultUuid, other.writeResultUuid) && UiHelpers.safeEquals(this.operationStatusUuid, other.operationStatusUuid) && UiHelpers.safeEquals(this.wifiJoinStatusUuid, other.wifiJoinStatusUuid)
                  && this.fieldKeys.equals(other.fieldKeys) && this.operations.equals(other.operations) && UiHelpers.safeEquals(this.published, other.published)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 chain over the same nine values that equals compares, with
      // null counting as 0, so equal contracts hash alike. fieldKeys is folded in through
      // HashBuilder.mix.
      int result = Integer.hashCode(this.contractVersion) * 31;
      Integer settingsSchemaVersion = this.settingsSchemaVersion;
      result = (result + (settingsSchemaVersion == null ? 0 : settingsSchemaVersion.hashCode())) * 31;
      String snapshotFormat = this.snapshotFormat;
      result = (result + (snapshotFormat == null ? 0 : snapshotFormat.hashCode())) * 31;
      String writeResultUuid = this.writeResultUuid;
      result = (result + (writeResultUuid == null ? 0 : writeResultUuid.hashCode())) * 31;
      String operationStatusUuid = this.operationStatusUuid;
      result = (result + (operationStatusUuid == null ? 0 : operationStatusUuid.hashCode())) * 31;
      String wifiJoinStatusUuid = this.wifiJoinStatusUuid;
      int mixed = HashBuilder.mix((result + (wifiJoinStatusUuid == null ? 0 : wifiJoinStatusUuid.hashCode())) * 31, 31, this.fieldKeys);
      int withOperations = (this.operations.hashCode() + mixed) * 31;
      PublishedCapabilities published = this.published;
      return withOperations + (published != null ? published.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FirmwareCapabilityContract(contractVersion=");
      builder.append(this.contractVersion);
      builder.append(", settingsSchemaVersion=");
      builder.append(this.settingsSchemaVersion);
      builder.append(", snapshotFormat=");
      HashBuilder.appendFields(builder, this.snapshotFormat, ", writeResultUuid=", this.writeResultUuid, ", operationStatusUuid=");
      HashBuilder.appendFields(builder, this.operationStatusUuid, ", wifiJoinStatusUuid=", this.wifiJoinStatusUuid, ", fieldKeys=");
      return builder.append(this.fieldKeys).append(", operations=").append(this.operations).append(", published=").append(this.published).append(")")
            .toString();
   }
}
