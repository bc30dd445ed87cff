package unnamed;

/** The options a named store is opened with (SyncHolder takes them and keeps none; no file reads a member). */
public interface StoreOptions {
}
