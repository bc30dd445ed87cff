package unnamed;

/** One of the headers a RequestBuilder's copy hands on; no file calls a member of it. */
public interface Header {
}
