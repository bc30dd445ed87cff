package unnamed;

/** The order a layout sorts in, one of the parameters ParamsState keys its layout by. */
public interface SortOrder {
}
