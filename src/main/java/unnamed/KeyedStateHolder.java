/*
 * Saveable registry that layers keyed child content over two delegates. Registration, the save
 * check, value lookup and saving go to a MapRegistry seeded with the initial state. Child content
 * and cancellation go to the parent ResultCallback. toMap first cancels every element held in the
 * entries set with the parent, then returns the map registry's saved values.
 */
package unnamed;

import java.util.Map;

public final class KeyedStateHolder implements SaveableRegistry, ResultCallback {

    public final MapRegistry registryCallbackDelegate;
    public final ResultCallback registryDelegate;
    public final NodeList entries;

    public KeyedStateHolder(
            SaveableRegistry initialRegistry,
            Map initialState,
            ResultCallback parentChildRegistry) {
        RestoreCallback restoreCallback = new RestoreCallback(19, initialRegistry);
        StaticLocal registryLocal = RegistryLocals.LOCAL_REGISTRY;
        this.registryCallbackDelegate = new MapRegistry(initialState, restoreCallback);
        this.registryDelegate = parentChildRegistry;
        NodeList emptyEntries = NodeLists.EMPTY;
        this.entries = new NodeList();
    }

    @Override
    public final RegistryEntry register(String key, Callable2 valueProvider) {
        return registryCallbackDelegate.register(key, valueProvider);
    }

    @Override
    public final void onResult(final Object key, final MemoizedLambda content, GroupComposer $composer, final int $changed) {
        $composer.startRestartGroup(-858296452);
        int $changed2;
        // Each argument gets two bits of change state. When the caller leaves them unset, the
        // composer is asked, and 4/32/256 (changed) or 2/16/128 (same) is set for key, content and
        // this.
        if (($changed & 6) == 0) {
            $changed2 = ($composer.changed(key) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= ($composer.changed(content) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $changed2 |= ($composer.changed((Object) this) ? 256 : 128);
        }
        // 146 is the "same" bit of all three arguments with bit 0 clear. The body runs when any
        // argument changed or bit 0 forces it; otherwise the whole group is skipped.
        if ($composer.shouldExecute($changed2 & 1, ($changed2 & 147) != 146)) {
            // Only the key and content bits (mask 126) are passed on to the parent.
            this.registryDelegate.onResult(key, content, $composer, $changed2 & 126);
            // The effect callback is rebuilt only when this holder or the key changes, so the
            // effect keyed on key gets a callback bound to the current pair.
            boolean invalid$iv = $composer.changed((Object) this) | $composer.changed(key);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerEmptyMarker.EMPTY) {
                it$iv = new DispatchLambda(24, this, key);
                $composer.updateRememberedValue(it$iv);
            }
            Coroutines.effect(key, (ValueTransform) it$iv, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart block so that recomposing this group repeats the call with the
            // same arguments.
            endRestartGroup.updateBlock = new RecomposeBlock(this, key, content, $changed, 13);
        }
    }

    @Override
    public final void onCancel(Object o) {
        registryDelegate.onCancel(o);
    }

    @Override
    public final boolean canBeSaved(Object o) {
        return registryCallbackDelegate.canBeSaved(o);
    }

    @Override
    public final Map toMap() {
        NodeList nodeList = this.entries;
        Object[] objElements = nodeList.elements;
        long[] states = nodeList.metadata;
        // Walks the entries set's control words, each describing eight slots. A word whose mask
        // shows no occupied slot is skipped, and within the others a byte below 128 marks an
        // occupied slot whose element is cancelled with the parent. The last word, at index length
        // - 2, is read for 7 slots: with a metadata array of length 3, word 0 gives 8 slots and
        // word 1 gives 7.
        int anyOf = states.length - 2;
        if (anyOf >= 0) {
            int statesMetaInjectionIndex = 0;
            while (true) {
                long maskedBitsMetadata = states[statesMetaInjectionIndex];
                if ((((~maskedBitsMetadata) << 7) & maskedBitsMetadata & 0x8080808080808080L) != -9187201950435737472L) {
                    int bitsGroupSize = 8 - ((~(statesMetaInjectionIndex - anyOf)) >>> 31);
                    for (int bitIndex = 0; bitIndex < bitsGroupSize; bitIndex++) {
                        if (((long) 255 & maskedBitsMetadata) < 128) {
                            int anyObjElementIndex = (statesMetaInjectionIndex << 3) + bitIndex;
                            Object anyObjElement = objElements[anyObjElementIndex];
                            registryDelegate.onCancel(anyObjElement);
                        }
                        maskedBitsMetadata >>= 8;
                    }
                    if (bitsGroupSize != 8) {
                        break;
                    }
                }
                if (statesMetaInjectionIndex == anyOf) {
                    break;
                }
                statesMetaInjectionIndex++;
            }
        }
        return registryCallbackDelegate.toMap();
    }

    @Override
    public final Object consumeValue(String key) {
        return registryCallbackDelegate.consumeValue(key);
    }
}
