package unnamed;

/** How many calls a client runs at once (all hosts together, and per host). */
public final class SizeFactory {
    public final int maxRequests;
    public final int maxRequestsPerHost;

    public SizeFactory(int maxRequests) {
        this.maxRequests = maxRequests;
        this.maxRequestsPerHost = 5;
    }
}
