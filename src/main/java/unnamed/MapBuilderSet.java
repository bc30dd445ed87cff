/*
 * Exposes a w53 map as a set whose reads and removals all go back to that map. Lookups pass
 * through map.h, and a non-negative index from it is used to read map.g and to call map.l. Adding
 * is never supported in either kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view over w53. Kind 0 holds the entries and any other kind holds the keys. Size, clear and
 * isEmpty pass straight to the map.
 */
public final class MapBuilderSet extends q0 {
    /**
     * Compared only against 0 throughout, so any other value behaves the same as 1.
     */
    public final int kind;
    public final w53 map;

    public MapBuilderSet(w53 map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.map.n;
            default:
                return this.map.n;
        }
    }

    /**
     * The entry cast runs before the exception: for kind 0, a non-entry fails with
     * ClassCastException and null with NullPointerException instead of
     * UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * getClass on the argument makes a null collection throw NullPointerException before the
     * UnsupportedOperationException that either kind raises.
     */
    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    /**
     * Kind 0 gives true only when h returns an index of 0 or more and g at that index equals the
     * entry's value under Intrinsics.areEqual, which counts two nulls as equal.
     */
    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        w53 map = this.map;
        switch (kind) {
            case 0: {
                boolean z2 = false;
                // An entry matches only when its key is present and the stored value equals its
                // value. Anything that is not a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    map.getClass();
                    int index = map.h(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.g;
                        values.getClass();
                        z2 = Intrinsics.areEqual(values[index], entry.getValue());
                    }
                }
                return z2;
            }
            default:
                // Key views answer through containsKey rather than through h.
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // A null collection throws NullPointerException here before f is called.
                collection.getClass();
                // Entry views check all members through the map's own f. Key views use the
                // inherited element-by-element check.
                return this.map.f(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    /**
     * The second argument to t53 is 0 for entry views and 1 for every other kind.
     */
    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        w53 map = this.map;
        switch (kind) {
            case 0:
                map.getClass();
                return new t53(map, 0);
            default:
                map.getClass();
                return new t53(map, 1);
        }
    }

    /**
     * Returns true only after map.l has been called for a found index.
     */
    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        boolean z = true;
        w53 map = this.map;
        switch (kind) {
            case 0: {
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                map.getClass();
                // map.d() runs before every removal path in this class, including removeAll and
                // retainAll, whether or not anything is then removed.
                map.d();
                int index = map.h(entry.getKey());
                if (index >= 0) {
                    Object[] values = map.g;
                    values.getClass();
                    // The entry is removed only when its key is present and its value equals the
                    // given value.
                    if (Intrinsics.areEqual(values[index], entry.getValue())) {
                        map.l(index);
                        return true;
                    }
                }
                return false;
            }
            default: {
                map.d();
                int keyIndex = map.h(obj);
                // A negative index from h means false, with no call to l.
                if (keyIndex < 0) {
                    z = false;
                } else {
                    map.l(keyIndex);
                }
                return z;
            }
        }
    }

    /**
     * Both kinds defer to the inherited removeAll after map.d(); a null collection throws first
     * through getClass.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        w53 map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.d();
                return super.removeAll(collection);
            default:
                map.d();
                return super.removeAll(collection);
        }
    }

    /**
     * Same as removeAll, but through the inherited retainAll.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        w53 map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.d();
                return super.retainAll(collection);
            default:
                map.d();
                return super.retainAll(collection);
        }
    }
}
