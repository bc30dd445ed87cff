/*
 * Composes the Bluetooth pairings page: a title, then a permission row, an empty row or one
 * settings card per stored pairing, then the refresh card, then a forget dialog while a pairing is
 * chosen. Two remembered states, the pairing list and the peripheral id awaiting confirmation, are
 * created once and shared by the cards, the refresh card and the dialog callbacks. Tapping a card
 * sets the pending id, and the dialog appears on the next composition. Confirming calls
 * store.fetchForecast with that id and the current instant, re-reads the list and clears the id;
 * dismissing only clears it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.caldevik.app.R;

import java.time.Instant;
import java.util.List;

/**
 * The phone's Bluetooth pairings (the BluetoothPairings route; its page is held only as its
 * content lambdas), in plain form on them: without Bluetooth access its missing-permission row (ComposeScreenLambda 5),
 * with no pairing its empty row (ComposeScreenLambda 6), else each pairing that the pairings store (the ForecastSource,
 * ContextCache) keeps, a tap on it asking to forget it in a dialog (its title ComposeScreenLambda 7, its confirm
 * ComposeContentLambda 4) whose confirm has the store forget it; then the refresh card (ComposableBlock 1), which reads the pairings again.
 */
public abstract class BluetoothPairingsPage {
    static void page(Composer composer) {
        composer.startReplaceableGroup(-1889453210);
        Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
        ForecastSource store = TextStyles.factory.create(context);
        ScreenSupport.text(StringResolver.stringResource(R.string.bp_title, composer), composer);
        // The slot is filled only on first composition, so listSources runs there once; after that
        // the list changes only through the refresh card and the confirm callback.
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyMarker.EMPTY) {
            slot = new FloatState[]{StateFactory.mutableStateOf(store.listSources()), StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(slot);
        }
        FloatState pairings = ((FloatState[]) slot)[0];
        FloatState forgetting = ((FloatState[]) slot)[1];
        // The permission is checked on every composition, but the pairing list is not reloaded by
        // it.
        if (context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            new ComposeScreenLambda(5).invoke(composer, 0);
        } else if (((List) pairings.getValue()).isEmpty()) {
            new ComposeScreenLambda(6).invoke(composer, 0);
        } else {
            for (Object each : (List) pairings.getValue()) {
                BluetoothPairingAssociation pairing = (BluetoothPairingAssociation) each;
                // Each card sits in a group keyed by its peripheral id's hash, so a card keeps its
                // own state when others are added or removed.
                composer.startReplaceableGroup(pairing.peripheralId.hashCode());
                // The title falls back to the peripheral id when the name is null, and the
                // subtitle falls back to an empty string when the device UUID is null.
                SettingsComponents.SettingsCard(AppIcons.smallIcon(), pairing.name != null ? pairing.name : pairing.peripheralId,
                        pairing.deviceUuid != null ? pairing.deviceUuid : "", StringResolver.stringResource(R.string.bp_forget_confirm, composer), () -> {
                            forgetting.setValue(pairing.peripheralId);
                            return kotlin.Unit.INSTANCE;
                        }, composer, 0);
                composer.endGroup(false);
            }
        }
        // The refresh card (ComposableBlock 1): the pairings read again from the store.
        ComposableLambdaFactory.rememberComposableLambda(-1889453214, new ComposableBlock(1, pairings, store), composer).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
        // Keys 0 and 1 make the dialog and no-dialog branches separate groups for the composer.
        composer.startReplaceableGroup(forgetting.getValue() == null ? 0 : 1);
        if (forgetting.getValue() != null) {
            Callable2 dismiss = () -> {
                forgetting.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            Callable2 forget = () -> {
                // The store is changed before listSources is read again, and the id is cleared
                // last, which hides the dialog.
                store.fetchForecast((String) forgetting.getValue(), Instant.now());
                pairings.setValue(store.listSources());
                forgetting.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            DialogComposables.alertDialog(dismiss,
                    ComposableLambdaFactory.rememberComposableLambda(-1889453211, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        ComposableLambdaFactory.textButton(forget, null, true, null, null, null, new ComposeContentLambda(4), (Composer) c, 0, 2);
                        return kotlin.Unit.INSTANCE;
                    }, composer), null,
                    ComposableLambdaFactory.rememberComposableLambda(-1889453212, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        ComposableLambdaFactory.textButton(dismiss, null, true, null, null, null, new ComposeContentLambda(5), (Composer) c, 0, 2);
                        return kotlin.Unit.INSTANCE;
                    }, composer), null,
                    ComposableLambdaFactory.rememberComposableLambda(-1889453213, new ComposeScreenLambda(7), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.endGroup(false);
        // Closes the page group opened at the top; the line above closes the dialog group.
        composer.endGroup(false);
    }
}
