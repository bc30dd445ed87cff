/*
 * Composable row content that draws one filter chip per WindowState in items. A chip shows
 * selected when activeState holds that option. It is enabled only while selectedState holds null
 * and the option is not already active. Each chip's click action is a SessionSetup cached in the
 * composer and rebuilt when the option's ordinal or any captured value changes. Its label is a
 * remembered WindowOptionLabel lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;

public final class RoomTrendSection implements Function3 {
    public final BooleanState activeState;
    public final BooleanState selectedState;
    public final BooleanState firstState;
    public final BooleanState secondState;
    public final CoroutineContextHolder scrubState;
    public final HomeSettingsCoordinator hoverState;
    public final Integer limitState;
    public final int countState;
    public final ValueTransform startState;
    public final ValueTransform endState;
    /**
     * The options in display order; their position also decides which cached slot each chip reads.
     */
    public final List items;
    public RoomTrendSection(List list, BooleanState selectedState, BooleanState firstState, BooleanState secondState, CoroutineContextHolder scrubState, HomeSettingsCoordinator homeSettingsCoordinator, Integer num, int i, BooleanState activeState, ValueTransform startAction, ValueTransform endAction) {
        this.items = list;
        this.selectedState = selectedState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scrubState = scrubState;
        this.hoverState = homeSettingsCoordinator;
        this.limitState = num;
        this.countState = i;
        this.activeState = activeState;
        this.startState = startAction;
        this.endState = endAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WindowState windowState;
        RowScopeHolder scope = (RowScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        scope.getClass();
        // The second argument is true unless (flags & 17) == 16. For example, flags 18 gives
        // false, so shouldExecute can skip, and skipToGroupEnd below keeps the earlier chips.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                WindowState option = (WindowState) it.next();
                // Comparison is by identity. For example, with activeState on option A and
                // selectedState null, A is selected and disabled while the other chips are
                // enabled; a non-null selectedState disables every chip.
                boolean selected = this.activeState.getValue() == option;
                boolean enabled = this.selectedState.getValue() == null && !selected;
                // Keying on option.ordinal means that if items is reordered, the slot at this
                // position sees a different ordinal and builds a new callback rather than reusing
                // one made for another option. The | chain makes every changed call run on each
                // pass.
                boolean changedOrdinal = composer.changed(this.selectedState) | composer.changed(option.ordinal());
                BooleanState first = this.firstState;
                boolean changedFirst = changedOrdinal | composer.changed(first);
                BooleanState second = this.secondState;
                boolean changedSecond = changedFirst | composer.changed(second);
                CoroutineContextHolder scrub = this.scrubState;
                boolean changedScrub = changedSecond | composer.changedInstance(scrub);
                HomeSettingsCoordinator homeSettingsCoordinator = this.hoverState;
                boolean changedHover = changedScrub | composer.changedInstance(homeSettingsCoordinator);
                Integer num = this.limitState;
                boolean changedLimit = changedHover | composer.changed(num);
                int i = this.countState;
                boolean changedCount = changedLimit | composer.changed(i) | composer.changed(this.activeState);
                ValueTransform startAction = this.startState;
                boolean changedStart = changedCount | composer.changed(startAction);
                ValueTransform endAction = this.endState;
                boolean changedEnd = changedStart | composer.changed(endAction);
                Object remembered = composer.rememberedValue();
                // ComposerEmptyMarker.EMPTY marks an empty slot, so a callback is built on first composition even when
                // nothing changed.
                if (changedEnd || remembered == ComposerEmptyMarker.EMPTY) {
                    // windowState is set to option on both branches, for the label lambda below.
                    windowState = option;
                    BooleanState selectedHolder = this.selectedState;
                    // The SessionSetup captures the option and every value in the change key, so a
                    // click acts on the values current when it was last rebuilt.
                    SessionSetup sessionSetup = new SessionSetup(option, scrub, selectedHolder, first, second, homeSettingsCoordinator, num, i, startAction, endAction, this.activeState);
                    composer.updateRememberedValue(sessionSetup);
                    remembered = sessionSetup;
                } else {
                    windowState = option;
                }
                // The remembered SessionSetup is passed as the click action, and the option label
                // is built lazily through the ComposableLambdaFactory.rememberComposableLambda key.
                ComposableLambdaFactory.filterChip(selected, (Callable2) remembered, ComposableLambdaFactory.rememberComposableLambda(-1804649861, new WindowOptionLabel(windowState, 0), composer), null, enabled, null, null, null, null, composer, 384, 4072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
