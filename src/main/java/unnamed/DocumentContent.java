package unnamed;

/** What reading a picked document gives: its bytes (BytesValue) or the length that went over the limit (ContentTooLargeError). */
public interface DocumentContent {
}
