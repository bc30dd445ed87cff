package unnamed;

import java.util.List;

/** A list's last index under the short name some charts use. */
public final class yo3 {
    private yo3() {
    }

    public static int E(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
