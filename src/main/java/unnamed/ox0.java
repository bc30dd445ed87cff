package unnamed;

/** The marker a suspend function returns when it suspends, under the short name some files use. */
public abstract class ox0 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
