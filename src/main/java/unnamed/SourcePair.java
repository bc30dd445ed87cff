package unnamed;

/**
 * Immutable pair of a source and its deferred job.
 */
public final class SourcePair {
    public final Source first;
    public final DeferredJob second;

    public SourcePair(Source source, DeferredJob deferred) {
        this.first = source;
        this.second = deferred;
    }
}
