package unnamed;

import android.content.Context;

import kotlin.Unit;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

// Shared implementation of several three-argument lambdas; kind selects which body runs (2, and 14
// as the default; the others wait in ComposeContentLambda3Rest).
public final class ComposeContentLambda3 implements ComposableFunction3 {
    public final int kind;
    public final Object payload;

    public ComposeContentLambda3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The kind is fixed per instance. Every body except 8 and 12 casts the payload to its own
        // type, so a mismatched kind/payload pair fails at the cast.
        int kind = this.kind;
        // Flag value meaning the argument differs from the previous composition. 2 means it is the
        // same.
        int differentBit = 4;
        Modifier modifier = Modifier.Companion;
        EmptyValue empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Defaults to true. Body 1 overwrites it on each failure path, and body 5 uses the initial
        // true as its "must execute" flag.
        boolean result = true;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                {
                    ComposableFunction3[] items = (ComposableFunction3[]) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The composable bodies share one skip rule. The body runs unless bits 0x11 of
                    // the changed flags equal exactly 0x10; in that case the composer may skip to
                    // the group end. Bit 0 is always passed so the composer can force execution.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int index = 0;
                        for (ComposableFunction3 item : items) {
                            int next = index + 1;
                            Modifier padded = PaddingModifier.padding(SizeModifier.fillMaxWidth(modifier, 1.0F), 13.0F, 5.0F);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, padded);
                            LayoutApplier constructor = ComposerSlots.APPLIER;
                            // The node group is opened here and closed by end(true) after the item
                            // content. The slot setters must run between these two calls, in this
                            // order.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, columnPolicy);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
                            ComposeRuntimeHelper.applySlot(composer, ComposerSlots.APPLY);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                            item.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
                            composer.endGroup(true);
                            // A divider goes only between items, never after the last one. Both
                            // branches still open a replace group, so the group structure is the
                            // same for every item.
                            if (index < items.length - 1) {
                                composer.startReplaceableGroup(1332695048);
                                SettingsComponents.divider(0, composer);
                            } else {
                                composer.startReplaceableGroup(-1636110133);
                            }
                            composer.endGroup(false);
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ValueState releasing = (MutableValueState) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        int groupKey;
                        int labelRes;
                        // The state value is read as a Boolean. It chooses between the in-progress
                        // label and the idle label, each under its own group key.
                        if ((Boolean) releasing.getValue()) {
                            groupKey = 235805037;
                            labelRes = R.string.device_lifecycle_releasing;
                        } else {
                            groupKey = 235808267;
                            labelRes = R.string.device_lifecycle_release;
                        }
                        TextBlock.text(GroupHelpers.groupString(composer, groupKey, labelRes, composer, false), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
