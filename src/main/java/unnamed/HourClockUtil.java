/*
 * Each composable opens its own restart group, draws through ScreenSupport, and stores a
 * ComposableLambda2 or DrawActionCallback as its restart block. ComposableLambda2 is tagged 0, 1
 * or 2 to tell panel, section and summary apart. progressPanel and progressSection share the
 * private progress body, while progressSummary draws the value text alone, without the dismiss
 * button. None of them checks for changed inputs, so every call runs its body.
 */
package unnamed;

import com.caldevik.app.R;

/**
 * The hour clock's progress composables in plain form (their restart is ComposableLambda2): the state's value of
 * its count, and a dismiss button while the state is enabled.
 */
public final class HourClockUtil {
    private HourClockUtil() {
    }

    public static void progressPanel(Modifier modifier, ProgressState state, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1497120001);
        progress(state, onDismiss, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(modifier, state, onDismiss, changed, 0);
        }
    }

    /**
     * The restart block gets sectionChanged, not changed, so a restart replays with the section's
     * flags.
     */
    public static void progressSection(ProgressState state, Modifier modifier, ActionCallback onDismiss, int sectionChanged, Composer composer, int changed) {
        composer.startRestartGroup(-1497120002);
        ScreenSupport.text(R.string.progress_section_title, new Object[0], composer);
        progress(state, onDismiss, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(modifier, state, onDismiss, sectionChanged, 1);
        }
    }

    public static void progressSummary(Modifier modifier, ProgressState state, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1497120003);
        ScreenSupport.text(R.string.progress_value, new Object[]{state.getValue(), state.getCount()}, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(modifier, state, onDismiss, changed, 2);
        }
    }

    /** The spoken label of a clock dial's number: its minutes (selection 1), else its hours on a 24-hour dial, or o'clock. */
    public static String formatLabel(int selection, int number, Composer composer, boolean is24Hour) {
        // Selection 1 takes precedence over is24Hour. Example: selection 0, number 7 and is24Hour
        // false pick clock_dial_oclock, formatted with 7.
        int id = selection == 1 ? R.string.clock_dial_minutes : is24Hour ? R.string.clock_dial_hours : R.string.clock_dial_oclock;
        return StringResources.stringResource(id, new Object[]{number}, composer);
    }

    /** The clock's face: content in a node of the given size under modifier (its restart is DrawActionCallback's kind 0). */
    public static void draw(Modifier modifier, float size, MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1497120004);
        composer.startReusableNode();
        // A new node is created while inserting and the existing one is reused otherwise. The
        // modifier update that follows writes to that node, so this order must be kept.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, SizeModifier.size(modifier, size));
        // Content composes inside the node's group with flags 0, before endGroup closes the group.
        content.invoke(composer, 0);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawActionCallback(modifier, size, content, changed);
        }
    }

    private static void progress(ProgressState state, ActionCallback onDismiss, Composer composer) {
        ScreenSupport.text(R.string.progress_value, new Object[]{state.getValue(), state.getCount()}, composer);
        // The dismiss button appears only while the state is enabled; the value text is always
        // drawn.
        if (state.isEnabled()) {
            ScreenSupport.button(StringResources.stringResource(R.string.progress_dismiss, new Object[0], composer), onDismiss::call, composer);
        }
    }
}
