package unnamed;

import java.util.Objects;

// If `owner` is true, `data` may be written to.
// If `shared` is true, `data` is also used by another segment.
// `pos` is the offset within `data` of the first byte of readable data.
// `limit` is the offset within `data` of the first byte of writable data.
public final class BufferSegment {

  public final byte[] data;
  public int pos;
  public int limit;
  public boolean shared;
  public final boolean owner;
  public BufferSegment next;
  public BufferSegment prev;

  /**
   * Segments built here own a fresh 8192-byte array, the capacity `writeTo` checks against.
   */
  public BufferSegment() {
    this.owner = true;
    this.data = new byte[8192];
    this.shared = false;
  }

  // Unlinks this segment and returns its next segment, or null if it was the only one.
  public final BufferSegment pop() {
    final BufferSegment result;

    // The list is circular, so a segment whose `next` is itself is the only one left.
    result = this.next == this ? null : this.next;
    
    // The segment must still be linked. Popping it twice throws because `prev` and `next` are
    // null.
    Objects.requireNonNull(this.prev).next = this.next;
    Objects.requireNonNull(this.next).prev = this.prev;
    
    this.next = null;
    this.prev = null;
    
    return result;
  }

  // Inserts `segment` after this segment in the deque.
  public final void push(final BufferSegment segment) {
    Objects.requireNonNull(segment).prev = this;
    Objects.requireNonNull(segment).next = this.next;
    Objects.requireNonNull(this.next).prev = segment;
    this.next = segment;
  }
  // Returns a new segment that shares the underlying byte array with this.
  public final BufferSegment sharedCopy() {
    // The flag is set on this segment too, because a shared sink must not be compacted by
    // `writeTo` while another segment reads the same array.
    this.shared = true;
    return new BufferSegment(this.data, this.pos, this.limit, true);
  }

  // Moves `n` bytes from this segment into `sink`.
  public final void writeTo(final BufferSegment sink, final int n) {
    Objects.requireNonNull(sink);

    final byte[] sinkData = sink.data;

    if (sink.owner) {
      // Example: pos 1000, limit 8000, n 500. The limit would reach 8500, which is over 8192, but
      // 7000 + 500 fits once the data is compacted to 0.
      if (sink.limit + n > 8192) {
        // A shared sink can't be compacted, and a sink that lacks room even after compacting can't
        // take `n` more bytes.
        if (sink.shared
            || sink.limit + n - sink.pos > 8192) {
          Checks.requireFailed();
          return;
        }
        // Shifting the content of `sink` towards `pos=0` makes room for `n` bytes.
        System.arraycopy(sinkData, sink.pos, sinkData, 0, sink.limit - sink.pos);
        sink.limit -= sink.pos;
        sink.pos = 0;
      }
      // The caller must ensure `n <= this.limit - this.pos`; this method does not check it.
      System.arraycopy(this.data, this.pos, sinkData, sink.limit, n);
      sink.limit += n;
      this.pos += n;
    } else {
      CoroutineErrors.throwIllegalState("only owner can write");
    }
  }

  public BufferSegment(
      final byte[] data,
      final int pos,
      final int limit,
      final boolean shared
  ) {

    this.data = Objects.requireNonNull(data);
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    // Segments created here never own `data`, so `writeTo` with one of them as sink fails.
    this.owner = false;
  }
}
