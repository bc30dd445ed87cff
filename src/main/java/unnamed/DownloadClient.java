package unnamed;

/** A shared client object, one per kind. */
public final class DownloadClient {
    public final int kind;

    public DownloadClient(int kind) {
        this.kind = kind;
    }
}
