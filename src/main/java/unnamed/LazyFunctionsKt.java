package unnamed;

/** Shared helper functions of the screens; also the base of small value types such as SyncStatus. */
public class LazyFunctionsKt {
}
