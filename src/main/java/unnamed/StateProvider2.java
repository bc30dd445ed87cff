package unnamed;

public interface StateProvider2 {
    CoroutineFailure provideState();
}
