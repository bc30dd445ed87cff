/*
 * Launches the whole app under Robolectric against a fresh ApiServer and prints the composed
 * screen. Its helpers also serve the other tests, which drive MainActivity through act, settle and
 * screen. intent turns arguments into a link or push extras, signIn runs the repository's
 * suspending sign-in to completion, and launch sets up the activity and lets it settle. act reads
 * one textual step and then advertises a sensor, answers a permission prompt, or finds a node in
 * the ComposeHostView tree to click or type into. settle pumps the main looper until the printed
 * tree stops changing, so each step is judged on a steady screen.
 */
package com.caldevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.caldevik.stub.AndroidKeyStoreStandIn;
import com.caldevik.stub.ApiServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;
import unnamed.UiNode;

/**
 * The app's start under Robolectric (README, "Start"): the API server stand-in on a free port of
 * this machine, the app's client pointed at it, the stand-in's demo user signed in, then
 * MainActivity launched from the manifest (with CaldevikApplication) with the deep link or push
 * extras given in the system property start.args, and the screen printed:
 *
 *   mvn -B -ntp test -Dtest=StartApp -Dstart.args=caldevik://rooms
 *   mvn -B -ntp test -Dtest=StartApp "-Dstart.args=episode_id=12 event_id=34 device_id=dev-1"
 *
 * start.steps then acts on the screen as a user would, steps split by '|', the screen printed after each:
 * "click:TEXT" clicks the first node whose line holds TEXT (or the clickable row around it), "type:TEXT=VALUE" types VALUE into it,
 * "sensor:NAME" has a sensor named NAME nearby (SensorNearby) found by the scan running,
 * "grant:PERMISSION" allows a permission (or several, split by ',') as the user would in the system's prompt (e.g.
 * grant:android.permission.BLUETOOTH_CONNECT), "refuse:PERMISSION" refuses it; the prompt, if one is up, answers the activity.
 *
 *   mvn -B -ntp test -Dtest=StartApp -Dstart.args=caldevik://today "-Dstart.steps=click:Details"
 *
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static final String DEMO_USER = "demo@caldevik.test";

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(0).start();
        try {
            // Set before signIn and launch, so both reach this server.
            System.setProperty("caldevik.api.base_url", server.baseUrl());
            signIn();
            // An empty start.args splits into one empty string, which intent skips, so the
            // activity then starts with no link or extras.
            ActivityController<MainActivity> activity = launch(intent(System.getProperty("start.args", "").trim().split("\\s+")));
            System.out.println(screen(activity.get()));
            // The pipe is escaped because split takes a regular expression. Blank pieces, such as
            // one after a trailing pipe, are skipped.
            for (String step : System.getProperty("start.steps", "").split("\\|")) {
                if (step.isBlank()) continue;
                System.out.println("== " + step.trim());
                act(activity.get(), step.trim());
                settle(activity.get());
                System.out.println(screen(activity.get()));
            }
        } finally {
            server.stop();
            System.clearProperty("caldevik.api.base_url");
        }
    }

    /** One step of start.steps on the activity's screen. */
    static void act(MainActivity activity, String step) {
        // Everything after the first colon is the target, so a target may itself hold colons, as
        // in grant:android.permission.BLUETOOTH_CONNECT.
        String target = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("sensor:")) {
            // The sensor gets a fixed address and identifier, plus a claim token built from its
            // name, so sensor:Kitchen gives claim-token-Kitchen.
            SensorNearby.advertise("00:11:22:33:44:55", target, "6f1c2a34-0000-4000-8000-00000000c0de", "claim-token-" + target);
            return;
        }
        if (step.startsWith("grant:") || step.startsWith("refuse:")) {
            if (step.startsWith("grant:")) {
                shadowOf(activity.getApplication()).grantPermissions(target.split(","));
            } else {
                shadowOf(activity.getApplication()).denyPermissions(target.split(","));
            }
            // The system's prompt, if one is up, answers the activity.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            return;
        }
        String value = null;
        if (step.startsWith("type:")) {
            // The value starts after the first '='. For type:TextField ""=DELETE, the target is
            // TextField "" and the value is DELETE, so a target cannot hold '=' but a value can.
            value = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Typing goes to the first node that matches, while a click goes through clickTarget so it
        // lands on the clickable row around the text.
        UiNode node = value != null ? ((ComposeHostView) content.getChildAt(0)).root.find(target) : clickTarget(((ComposeHostView) content.getChildAt(0)).root, target);
        if (node == null) {
            // A step that matches nothing fails at once instead of doing nothing.
            throw new IllegalStateException("Nothing on the screen shows " + target);
        }
        if (value != null) {
            node.type(value);
        } else {
            node.click();
        }
    }

    /** What a click on the first node showing text reaches, as a tap would: that node, or the nearest clickable one around it. */
    static UiNode clickTarget(UiNode node, String text) {
        UiNode found = node.find(text);
        // When find gives back this node itself, there is no child to descend into, and that node
        // is the answer.
        if (found == null || found == node) {
            return found;
        }
        // Descends into the first child whose tree holds the text. On the way back up, each level
        // puts itself in place of the result when it is clickable and the result is not.
        for (UiNode child : node.children) {
            UiNode inner = clickTarget(child, text);
            if (inner != null) {
                // Take a clickable Row holding a Column, which holds Text "Humidity". The Column
                // level returns the Text; the Row is clickable and the Text is not, so the Row
                // level returns the Row. A clickable node lower down is kept.
                return inner.clickHandler() == null && node.clickHandler() != null ? node : inner;
            }
        }
        return found;
    }

    /** An intent for MainActivity: each argument a link (caldevik://...) or a push extra (key=value). */
    static Intent intent(String... args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (arg.matches("\\w+=.*")) {
                intent.putExtra(arg.substring(0, eq), arg.substring(eq + 1));
            } else if (!arg.isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(arg));
            }
        }
        return intent;
    }

    /** Signs the stand-in's demo user in through the application's repository. */
    static void signIn() throws InterruptedException {
        AndroidKeyStoreStandIn.install();
        CaldevikApplication app = (CaldevikApplication) RuntimeEnvironment.getApplication();
        // BuildersKt.runBlocking lets Java call the suspending signIn and wait for it to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getAppScope().signIn(DEMO_USER, "demo-password", continuation));
    }

    static ActivityController<MainActivity> launch(Intent intent) {
        AndroidKeyStoreStandIn.install();
        // setup() takes the activity through create, start and resume, and settle then lets the
        // first screen load.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle(controller.get());
        return controller;
    }

    /** Runs the main looper until the screen has stayed the same for half a second (at most ten seconds). */
    static void settle(MainActivity activity) {
        String last = null;
        // Each change resets stableSince, so a screen that stops changing at once returns after a
        // little over half a second. A screen that never stops changing returns at ten seconds
        // without failing.
        long stableSince = System.currentTimeMillis();
        for (long end = stableSince + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 500) {
                return;
            }
            try {
                // The 20 ms pause lets time pass for work outside the main looper before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and returns with whatever the screen then shows.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The renderer stand-in's tree of the activity's composition. */
    static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child is cast to ComposeHostView, and its dump is the text that
        // every step and wait matches against.
        return ((ComposeHostView) content.getChildAt(0)).dump();
    }
}
