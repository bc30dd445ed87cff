/*
 * Declares two members an implementer must supply: the provider call for a key, and
 * getDefaultStyle, which returns a Tag.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Provides for a provider key; a suspending call, so its last argument is the continuation. */
public interface AsyncProvider {
    Object provideNoOp(ProviderKey key, Continuation callback);

    Tag getDefaultStyle();
}
