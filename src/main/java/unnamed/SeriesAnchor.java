package unnamed;

/**
 * Where a chart series starts or ends.
 */
public interface SeriesAnchor {
}
