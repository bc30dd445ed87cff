package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.caldevik.app.MainActivity;
import com.caldevik.app.features.widgets.IndoorWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Dispatches on kind to one of several small jobs; payload must be of the type that kind's branch
 * casts it to, or the cast throws ClassCastException.
 */
// Here are 15 the widget setup's way into the app, 4 an array as a list, 26 the permission prompt after
// setup, 1 a response source's dispatcher, 7 and 9 (as the default) a value handed on and an iterator; the others are in ProducerTaskRest.
public final class ProducerTask implements ClickAction {
    public final int kind;
    public final Object payload;

    public ProducerTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 26, the branch that asks the controller for the notification permission.
     */
    public ProducerTask(NotificationPermissionController controller) {
        this.kind = 26;
        this.payload = controller;
    }

    @Override
    public final Object call() {
        return run();
    }

    @Override
    public final Object run() {
        Object unit;
        switch (kind) {
            case 15:
                IndoorWidgetConfigureActivity indoorWidgetConfigureActivity = (IndoorWidgetConfigureActivity) payload;
                int invalidWidgetId = IndoorWidgetConfigureActivity.INVALID_WIDGET_ID;
                Intent intent = new Intent(indoorWidgetConfigureActivity, MainActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so MainActivity starts in a task of
                // its own before this configure screen finishes.
                intent.setFlags(268435456);
                indoorWidgetConfigureActivity.startActivity(intent);
                indoorWidgetConfigureActivity.finish();
                unit = Unit.INSTANCE;
                break;
            case 4:
                unit = kotlin.collections.ArraysKt.toList((Object[]) payload);
                break;
            case 26:
                ((NotificationPermissionController) payload).requestPermission(AlertSetupEvent.SetupSuccess);
                unit = Unit.INSTANCE;
                break;
            case 1:
                unit = ((ResponseSource) payload).getDispatcher();
                break;
            case 7:
                unit = (Rect2) payload;
                break;
            default:
                unit = ((Iterable) payload).iterator();
                break;
        }
        return unit;
    }

}
