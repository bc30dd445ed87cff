package unnamed;

/**
 * The five HTTP request methods. ordinal() follows declaration order, so reordering changes it.
 */
public enum HttpMethod2 {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE

}
