/*
 * Builds a TokenStore from the context and name at construction; syncTokens finishes with an empty
 * completion when there are no topics or IconRes.isEnabled reports false for the context, and
 * otherwise hands a SyncTask for this registrar to the executor.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncRegistrar implements SyncTokenProvider, SyncListener {
    public final TokenStore tokenStore;
    public final Clock clock;
    public final Set topics;
    public final Context context;
    public final Executor executor;

    public SyncRegistrar(Context context, String name, Set topics, Clock clock, Executor executor) {
        TokenStore store = new TokenStore(new TokenStoreFactory(0, context, name));
        tokenStore = store;
        this.topics = topics;
        this.executor = executor;
        this.clock = clock;
        this.context = context;
    }

    public final void syncTokens() {
        // A size of 0 is the only case this catches, since a set's size is never negative.
        if (this.topics.size() <= 0) {
            LazyFunctionsKt.completeEmpty(null);
            return;
        }
        if (!IconRes.isEnabled(context)) {
            LazyFunctionsKt.completeEmpty(null);
            return;
        }
        SyncTask task = new SyncTask(SyncRegistrar.this, 1);
        LazyFunctionsKt.execute(executor, task);
    }
}
