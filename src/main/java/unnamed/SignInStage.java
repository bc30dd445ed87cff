package unnamed;

/** The stage a provider sign-in (AccountRepository.signInWithProvider) had reached when it suspended. */
public interface SignInStage {
}
