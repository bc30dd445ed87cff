/*
 * Hosts composables in a Robolectric activity through ComposeHost and checks the app's composition
 * runtime. The first composition draws at once, while state writes only redraw once the main
 * looper is idled. Remembered values and skipped children survive recomposition, and effects
 * start, restart and end with their keys and groups. host sets the content and returns the
 * container view, whose dump and toString give the drawn tree; recompose idles the main looper.
 * Each test counts or logs from inside the content lambdas to show how often they ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The composition runtime, hosted in an activity, through the app's composables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiRuntimeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ComposeContainerView host(Function2<Object, Object, Object> content) {
        ComposeHost.setContent(activity, new MemoizedLambda(1, content, true));
        ViewGroup root = activity.findViewById(android.R.id.content);
        return (ComposeContainerView) root.getChildAt(0);
    }

    private static void text(String text, Composer composer) {
        // Passes the text and the composer, with null, zero or false for every other parameter.
        ContentSurface.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /**
     * Looks the view up again, because a lambda passed to host cannot use the local it is
     * assigning.
     */
    private ComposeContainerView view() {
        return (ComposeContainerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void recompose() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roomStatusShowsItsTextAndAStateWriteRecomposesIt() {
        FloatState<RoomAction> action = new FloatState<>(RoomAction.OpenedWindows);
        List<Object> remembered = new ArrayList<>();
        List<String> applied = new ArrayList<>();
        ComposeContainerView view = host((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            RoomAction shown = action.getValue();
            // The side effect logs the shown action and whether the dump already has its text.
            // Both entries end in true, so it runs after the new text is drawn.
            CoroutineLauncher.sideEffect(() -> applied.add(shown + " " + view().dump().contains(shown == RoomAction.AcOn ? "AC on" : "Windows")), composer);
            Object value = composer.rememberedValue();
            // EMPTY marks the first composition; later ones get the stored object back.
            if (value == ComposerEmptyMarker.EMPTY) {
                value = new Object();
                composer.updateRememberedValue(value);
            }
            remembered.add(value);
            new RoomStatusLabel(action.getValue(), 0).invoke(composer, 0);
            new RoomStatusLabel(RoomAction.GasCooking, 0).invoke(composer, 0);
            new RoomStatusLabel(RoomAction.GasCooking, 1).invoke(composer, 0);
            IconKt.Label(new ImageVectorRef("Filled.Air", 24.0F, 24.0F), "Air quality", null, ColorUtil.UNSPECIFIED, composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        });
        // Compared right after host returns, because the first composition runs during setContent.
        assertEquals("Root\n  Text \"Windows opened\"\n  Text \"GAS COOKING\"\n  Text \"Gas cooking\"\n  Image \"Air quality\"\n", view.dump());

        action.setValue(RoomAction.AcOn);
        // The write alone leaves the old text drawn until the looper is idled.
        assertTrue(view.dump().contains("Windows opened"));
        recompose();
        assertEquals("Root\n  Text \"AC on\"\n  Text \"GAS COOKING\"\n  Text \"Gas cooking\"\n  Image \"Air quality\"\n", view.toString());
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
        assertEquals(List.of("OpenedWindows true", "AcOn true"), applied);
    }

    @Test
    public void unchangedChildSkipsWhileItsParentRecomposesAndRunsWhenItsOwnStateChanges() {
        FloatState<Integer> parentState = new FloatState<>(0);
        FloatState<Integer> childState = new FloatState<>(0);
        int[] childRuns = {0};
        MemoizedLambda child = new MemoizedLambda(5, (Function2<Object, Object, Object>) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // With changed = 2 the arguments are 2 & 1 = 0 and (2 & 3) != 2, which is false. A
            // parent recomposition therefore skips the child: it ran once at first composition and
            // again only after childState changed, as childRuns shows.
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                childRuns[0]++;
                text("Child " + childState.getValue(), composer);
            } else {
                // Skipping keeps the child's earlier text, "Child 0", in the tree.
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }, true);
        ComposeContainerView view = host((composerArg, changed) -> {
            text("Parent " + parentState.getValue(), (Composer) composerArg);
            child.invoke(composerArg, 2);
            return kotlin.Unit.INSTANCE;
        });
        parentState.setValue(1);
        recompose();
        assertEquals("Root\n  Text \"Parent 1\"\n  Text \"Child 0\"\n", view.dump());
        // Still 1: the first composition ran the child, but the parent's recomposition did not.
        assertEquals(1, childRuns[0]);

        childState.setValue(1);
        recompose();
        assertEquals("Root\n  Text \"Parent 1\"\n  Text \"Child 1\"\n", view.dump());
        assertEquals(2, childRuns[0]);
    }

    @Test
    public void effectsRunOnceRestartOnANewKeyAndEndWhenTheirGroupLeaves() {
        FloatState<String> key = new FloatState<>("a");
        FloatState<Integer> counter = new FloatState<>(0);
        FloatState<Boolean> shown = new FloatState<>(true);
        List<String> events = new ArrayList<>();
        Function2<CoroutineScope, Continuation<Object>, Object> effect = (scope, continuation) -> {
            // Each launch registers on its own Job, so its cancel entry names the key it launched
            // with.
            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
            String launchedFor = key.getValue();
            events.add("launch " + launchedFor);
            job.invokeOnCompletion(cause -> {
                events.add("cancel " + launchedFor);
                return kotlin.Unit.INSTANCE;
            });
            // The coroutine then waits forever, so only its cancellation ends it and logs the
            // cancel entry.
            return DelayKt.awaitCancellation((Continuation) continuation);
        };
        host((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            String current = key.getValue();
            // Read only so that writing counter recomposes with the same key.
            counter.getValue();
            if (shown.getValue()) {
                // The two branches use different group keys, so hiding replaces the group that
                // holds both effects, which ends them.
                composer.startReplaceableGroup(20);
                CoroutineLauncher.launchEffect(effect, composer, current);
                CoroutineLauncher.disposableEffect(current, scope -> {
                    events.add("start " + current);
                    return (DisposableEffectResult) () -> events.add("dispose " + current);
                }, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(21);
                composer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        counter.setValue(1);
        recompose();
        // The recomposition with the unchanged key "a" neither relaunched nor restarted anything.
        assertEquals(List.of("launch a", "start a"), events);
        key.setValue("b");
        recompose();
        shown.setValue(false);
        recompose();
        // On the key change the old disposable ends first, then the new effects start, and the old
        // job's cancel is logged last. Hiding ends b's disposable before its coroutine.
        assertEquals(List.of("launch a", "start a", "dispose a", "launch b", "start b", "cancel a", "dispose b", "cancel b"), events);
    }
}
