package unnamed;

import java.util.Objects;

/**
 * A commercial destination's building or room list as its query loads it: loading, loaded, whether
 * the loaded list is valid, and the failure's message (SwitchContinuation reads these).
 */
public final class EntityList {
    public final boolean loading;
    public final boolean loaded;
    public final boolean valid;
    public final String error;

    /** Not loaded yet. */
    public EntityList() {
        this(false, false, false, null);
    }

    public EntityList(boolean loading, boolean loaded, boolean valid, String error) {
        this.loading = loading;
        this.loaded = loaded;
        this.valid = valid;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityList o && loading == o.loading && loaded == o.loaded && valid == o.valid && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, loaded, valid, error);
    }

    @Override
    public String toString() {
        return "EntityList(loading=" + loading + ", loaded=" + loaded + ", valid=" + valid + ", error=" + error + ")";
    }
}
