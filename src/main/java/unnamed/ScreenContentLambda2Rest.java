/*
 * A three-argument composable lambda (column scope, composer, changed flags) whose constructor
 * stores a kind and five captured values, and whose invoke reads them back by position. Kind 1
 * renders a settings entry from the captures; any other kind returns Unit without drawing.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.util.Iterator;
import java.util.Map;

/**
 * ScreenContentLambda2's kind 1 (the settings entry; it holds kinds 0, the air reference card, and 2, the device
 * lifecycle history card); it takes ScreenContentLambda2's constructor for kinds 1 and above.
 */
public final class ScreenContentLambda2Rest implements ComposableFunction3 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj5 = this.fifthCapture;
        Object obj6 = this.fourthCapture;
        Object obj7 = this.thirdCapture;
        Object obj8 = this.secondCapture;
        Object obj9 = this.firstCapture;
        switch (i) {
            case 1:
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                // With flags 16, (16 & 17) is 16, so the second argument is false; with flags 0 or
                // 17 it is true, and the composer decides from both arguments whether to render.
                if (composer2.shouldExecute(1 & changedFlags2, (changedFlags2 & 17) != 16)) {
                    // The setting and the worker are read from state at call time; a missing
                    // "import-settings" key passes a null worker.
                    UiComposables.renderSettingsEntry((ConnectionController) obj9, (SessionStatus) obj8, (UriLoader) obj7, (SettingValue) ((StateValue) obj6).getValue(), (SubscriptionWorker) ((Map) ((StateValue) obj5).getValue()).get("import-settings"), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
        }
        return unit2;
    }

    /**
     * Only i equal to 1 makes invoke render anything.
     */
    public ScreenContentLambda2Rest(Object obj, Object obj2, Object obj3, BooleanState booleanState, BooleanState booleanState2, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = booleanState;
        this.fifthCapture = booleanState2;
    }
}
