/*
 * Returns a value chosen by the variant fixed at construction: variant 10 builds a new list
 * serializer over RoomCareRoomSerializer on every call, and variant 20 gives null.
 */
package unnamed;

/**
 * Shared provider keyed by a variant number: 10 is the rooms serializer of RoomCareResponse; 20,
 * the settings header's back-action default (none).
 */
public final class CacheSettings implements Callable2 {
    public final int variant;

    public CacheSettings(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object call() {
        if (variant == 10) {
            return new ListSerializer(RoomCareRoomSerializer.INSTANCE);
        }
        if (variant == 20) {
            // No back action is provided above the header: it shows no back button.
            return null;
        }
        // Any other variant throws on every call, so a wrong number fails when call runs, not at
        // construction.
        throw new IllegalArgumentException("CacheSettings variant " + variant + " is not in the build");
    }
}
