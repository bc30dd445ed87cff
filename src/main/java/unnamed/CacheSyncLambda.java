/*
 * A coroutine lambda that takes a MeasureContext and calls update on the context's key, passing
 * the key's own cacheKey, the captured pageId and 1.
 */
package unnamed;

public final class CacheSyncLambda extends ContinuationImpl implements ComposableFunction {

  public Object scope;

  public final long pageId;

  public CacheSyncLambda(final long pageId, final Continuation completion) {
    super(2, completion);
    this.pageId = pageId;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final MeasureContext context = (MeasureContext) p1;
    // create returns a fresh instance bound to the context, so this instance's scope is left
    // untouched. That copy's body runs once, and Unit is returned whatever it yields.
    final CacheSyncLambda lambda = (CacheSyncLambda) create((Continuation) p2, context);
    final Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(final Continuation completion, final Object p1) {
    final CacheSyncLambda continuation = new CacheSyncLambda(this.pageId, completion);

    continuation.scope = p1;

    return continuation;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultsKt.rethrowIfFailure(result);

    ValueKey cacheKey = ((MeasureContext) scope).key;
    cacheKey.update(cacheKey.cacheKey, pageId, 1);

    return Unit.INSTANCE;
  }
}
