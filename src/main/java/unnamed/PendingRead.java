/*
 * Pairs a UUID with a Completer for a read awaiting its result; the uuid is compared by value and
 * the continuation by identity, so two reads for one UUID differ unless they share a Completer.
 */
package unnamed;

import java.util.UUID;

public final class PendingRead {
  public final Completer continuation;
  public final UUID uuid;

  public PendingRead(UUID uuid, Completer continuation) {
    // getClass throws NullPointerException for a null uuid, rejecting it at construction.
    uuid.getClass();
    this.uuid = uuid;
    this.continuation = continuation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PendingRead)) {
      return false;
    }
    PendingRead pendingRead = (PendingRead) other;
    return Objects2.safeEquals(this.uuid, pendingRead.uuid) && this.continuation == pendingRead.continuation;
  }

  @Override
  public final int hashCode() {
    return this.continuation.hashCode() + (this.uuid.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "PendingRead(uuid=" + this.uuid + ", continuation=" + this.continuation + ")";
  }
}
