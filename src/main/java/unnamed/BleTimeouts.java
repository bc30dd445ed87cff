/*
 * Timeout constants with no fields: every instance equals every other, and hashCode and toString
 * use fixed values only.
 */
package unnamed;

public final class BleTimeouts {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BleTimeouts)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the constants 15000, 5000 and 10000 in turn, then adds the hash of 120000.
    int result0 = StringBuilders.mixHash(10000L, StringBuilders.mixHash(5000L, Long.hashCode(15000L) * 31, 31), 31);
    return Long.hashCode(120000L) + result0;
  }

  @Override
  public final String toString() {
    return "BleTimeouts(connectMs=15000, mtuMs=5000, operationMs=10000, pairingMs=120000)";
  }
}
