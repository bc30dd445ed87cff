/*
 * A ValueTransform with two modes fixed by the constructor used. The EpisodeContext constructor
 * sets kind 0: it records an episode id on the context's holder under the holder's lock and
 * returns an EpisodeFocus. The Collection constructor sets kind 1: it inserts the stored
 * collection into the argument list at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class EpisodeSetter implements ValueTransform {
    public final int kind;
    public final int index;
    public final Object target;

    public EpisodeSetter(int index, Collection target) {
        this.kind = 1;
        this.index = index;
        this.target = target;
    }

    public EpisodeSetter(EpisodeContext episodeContext, int index) {
        this.kind = 0;
        this.target = episodeContext;
        this.index = index;
    }

    public final Object transform(Object arg) {
        switch (kind) {
            case 0:
                ContextHolder context = (ContextHolder) arg;
                EpisodeContext episodeContext = (EpisodeContext) target;
                int episodeIndex = index;
                EpisodeHolder holder = episodeContext.holder;
                // The index becomes its decimal text, for example 7 becomes "7". That text is
                // trimmed, any episode: prefix is removed and it is trimmed again. Only a
                // non-empty result replaces holder.episodeId, so otherwise the old id stays.
                String fetchState = String.valueOf(episodeIndex);
                synchronized (holder) {
                    fetchState.getClass();
                    String trimmed = StringUtils.trim(fetchState).toString();
                    String id = null;
                    if (trimmed != null) {
                        String string = StringUtils.trim(StringUtils.removePrefix(trimmed, "episode:")).toString();
                        if (string != null && string.length() > 0) {
                            id = string;
                        }
                    }
                    if (id != null) holder.episodeId = id;
                }
                return new EpisodeFocus(episodeContext, episodeIndex);
            default:
                int targetIndex = index;
                Collection collection = (Collection) target;
                List location = (List) arg;
                // Returns the Boolean from List.addAll. index must lie between 0 and the list's
                // size inclusive, or addAll throws.
                return location.addAll(targetIndex, collection);
        }
    }
}
