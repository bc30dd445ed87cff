package unnamed;

import android.util.SparseArray;

/** Entries by an int key (a timestamp, an id). */
public final class RectStore extends SparseArray<Object> {
}
