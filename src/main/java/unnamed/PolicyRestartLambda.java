/*
 * Keeps the policy and change mask that EffectiveScheduleSection was called with, and invoke calls
 * it again with the given composer. The second argument is ignored, and the stored mask gets its
 * lowest bit set before MaskUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of the effective rest schedule (EffectiveScheduleSection), with its policy. */
public final class PolicyRestartLambda implements ComposableFunction {
    public final int changed;
    public final int kind;
    public final EffectiveRestPolicyPresentation policy;

    public PolicyRestartLambda(int changed, int kind, EffectiveRestPolicyPresentation policy) {
        this.changed = changed;
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NotificationPageKt.EffectiveScheduleSection(policy, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
