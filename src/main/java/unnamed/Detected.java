/*
 * Singleton leak status whose key is "detected"; equality goes by type alone, so every Detected
 * instance equals INSTANCE and shares one fixed hash.
 */
package unnamed;

public final class Detected implements LeakStatus {
    public static final Detected INSTANCE = new Detected();

    @Override
    public String getKey() {
        return "detected";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Detected;
    }

    public int hashCode() {
        return 450741909;
    }

    public String toString() {
        return "Detected";
    }
}
