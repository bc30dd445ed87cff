package unnamed;

/**
 * Completion callback with one success path and one error path.
 */
public abstract class Callback {

    /** As a hit test's result: the depth of the hits being recorded, and the best hit so far (InstallationMath's packing; none at first). */
    public int hitDepth;
    public long bestHit = InstallationMath.pack(Float.POSITIVE_INFINITY, false, false);

    public Callback() {}

    public long bestHitDistance() {
        return bestHit;
    }

    public abstract void onSuccess();

    public abstract void onError(Throwable throwable);
}
