/*
 * Renders the effective rest schedule section for a stored policy. invoke ignores kind, scope and
 * changed.
 */
package unnamed;

/** The notification settings' effective rest schedule row (kind 9). */
public final class EffectivePolicyContent implements ComposableLambda3 {
    public final int kind;
    public final EffectiveRestPolicyPresentation policy;

    public EffectivePolicyContent(int kind, EffectiveRestPolicyPresentation policy) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Always passes 0 as the section's changed flags instead of forwarding the caller's.
        NotificationPageKt.EffectiveScheduleSection(policy, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
