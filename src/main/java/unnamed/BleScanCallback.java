/*
 * Turns BLE scan callbacks into events on the holder. Each result that has a device becomes an
 * MtuRequest carrying the RSSI, the address and a display name. A scan failure becomes a
 * ScanFailure whose message is built from the error code.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

public final class BleScanCallback extends ScanCallback {
   public final Holder holder;

   public BleScanCallback(Holder holder) {
      this.holder = holder;
   }

   @Override
   public final void onScanFailed(int errorCode) {
      this.holder.fail(new ScanFailure(StringBuilders.concat(errorCode, "BLE scan failed: ", "")));
   }

   @Override
   public final void onScanResult(int callbackType, ScanResult result) {
      // Calling getClass() on the result and on each address string throws if the value is null,
      // instead of passing a null on.
      result.getClass();
      BluetoothDevice device = result.getDevice();
      if (device == null) {
         return;
      }

      String address = device.getAddress();
      address.getClass();
      ScanRecord scanRecord = result.getScanRecord();
      String deviceName;
      // The name falls back from the scan record's advertised name to the device's own name, and
      // then to a fixed string.
      if (scanRecord == null || (deviceName = scanRecord.getDeviceName()) == null) {
         deviceName = device.getName();
         if (deviceName == null) {
            deviceName = "Skylark";
         }
      }

      int rssi = result.getRssi();
      String deviceAddress = device.getAddress();
      deviceAddress.getClass();
      this.holder.emit(new MtuRequest(rssi, address, deviceName, deviceAddress));
   }
}
