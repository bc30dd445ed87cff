package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Stops the tracking of an episode: a suspending function of the context and the episode's id. */
public interface EpisodeTracker extends Function3<Context, EpisodeId, Continuation<? super Object>, Object> {
}
