/*
 * Resets one setting on a CharacteristicWriter when called, with the setting chosen by an int kind
 * fixed at construction; every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class SettingKeyProvider implements Callable2 {
    public final int kind;
    public final CharacteristicWriter store;

    public SettingKeyProvider(CharacteristicWriter store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object call() {
        // Any kind outside 0 to 17, including negatives, falls to the default and clears
        // quiet-led, so a new key needs its own case before default.
        switch (this.kind) {
            case 0:
                this.store.clear("theme");
                return Unit.INSTANCE;
            case 1:
                this.store.clear("display-brightness");
                return Unit.INSTANCE;
            case 2:
                this.store.clear("auto-brightness");
                return Unit.INSTANCE;
            case 3:
                this.store.clear("fahrenheit");
                return Unit.INSTANCE;
            case 4:
                this.store.clear("time-format");
                return Unit.INSTANCE;
            case 5:
                this.store.clear("timezone");
                return Unit.INSTANCE;
            case 6:
                this.store.clear("");
                return Unit.INSTANCE;
            case 7:
                this.store.clear("");
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is the only branch that calls update instead of clear, passing a
                // PreferenceUpdate built with 2 for voc-baseline; kind 9 clears the same key.
                this.store.update("voc-baseline", new PreferenceUpdate(2));
                return Unit.INSTANCE;
            case 9:
                this.store.clear("voc-baseline");
                return Unit.INSTANCE;
            case 10:
                this.store.clear("led-brightness");
                return Unit.INSTANCE;
            case 11:
                this.store.clear("device-language");
                return Unit.INSTANCE;
            case 12:
                this.store.clear("device-volume");
                return Unit.INSTANCE;
            // Kinds 13 to 17 and the default cover the quiet-* keys. Each clears only its own key,
            // so resetting all quiet settings takes one call per kind.
            case 13:
                this.store.clear("quiet-start");
                return Unit.INSTANCE;
            case 14:
                this.store.clear("quiet-end");
                return Unit.INSTANCE;
            case 15:
                this.store.clear("quiet-hours");
                return Unit.INSTANCE;
            case 16:
                this.store.clear("quiet-display");
                return Unit.INSTANCE;
            case 17:
                this.store.clear("quiet-volume");
                return Unit.INSTANCE;
            default:
                this.store.clear("quiet-led");
                return Unit.INSTANCE;
        }
    }
}
