package unnamed;

/**
 * Maps a request chain to a response.
 */
public interface RequestMapper {
    HttpResponse map(RequestChain chain);
}
