/* Stand-in for androidx.concurrent's completer (see ResolverFuture): what it keeps of the future it resolves, its tag, and the future that tells of its cancellation. */
package unnamed;

public final class FutureOwner {
    public Object tag;
    public WeakOwnerFuture future;
    public final ResolverFuture cancellationFuture = new ResolverFuture(null);
}
