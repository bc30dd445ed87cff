/*
 * Lazily supplies one default value chosen by the kind code fixed at construction. Depending on
 * kind, a call returns a list or enum serializer, a fresh random UUID string, a shared singleton
 * default or a constant, or throws IllegalStateException for a composition local that needs a
 * provider. Each call recomputes its value, so serializers are new objects every time and kind 1
 * gives a different UUID per call.
 */
package unnamed;

import java.util.UUID;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class DefaultValueProvider implements Callable2 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Callable2
    public final Object call() {
        // Kinds outside 0 to 28 fall through to the default branch and return NoneValue.INSTANCE.
        switch (this.kind) {
            case 0:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 1:
                // Every call generates a new random UUID string.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 2:
                // Kinds 2 and 11 read a holder field and return null as their default.
                CompositionLocalKey stateCache = StateCacheHolder.cache;
                return null;
            case 3:
                return new ListSerializer(JsonElementSerializer.INSTANCE);
            case 4:
                // Kinds 4, 25 and 27 have no usable default: they always throw, so the matching
                // local must be supplied by an enclosing provider.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 5:
                CompositionLocalKey dispatchScope = DispatchHolder.INSTANCE;
                // Kind 5 returns the shared DispatchDefault singleton.
                return DispatchDefault.INSTANCE;
            case 6:
                return new ListSerializer(IndoorConditionSnapshotSerializer.INSTANCE);
            case 7:
                // Each enum serializer gets a serial name string and the full constant array of
                // the enum.
                ConditionLevel[] values = ConditionLevel.values();
                return new EnumSerializer("com.caldevik.app.features.widgets.IndoorConditionSnapshot.Level", values);
            case 8:
                CopyKey[] values2 = CopyKey.values();
                return new EnumSerializer("com.caldevik.app.features.widgets.IndoorConditionSnapshot.CopyKey", values2);
            case 9:
                OutdoorNote[] values3 = OutdoorNote.values();
                return new EnumSerializer("com.caldevik.app.features.widgets.IndoorConditionSnapshot.OutdoorNote", values3);
            case 10:
                MeasurementType[] values4 = MeasurementType.values();
                // Kind 10 pairs the RoomNameKey serial name with the MeasurementType constants.
                return new EnumSerializer("com.caldevik.app.features.widgets.IndoorConditionSnapshot.RoomNameKey", values4);
            case 11:
                CompositionLocalKey stateCache2 = SharedFactory.DEFAULT_CONFIG;
                return null;
            case 12:
                // Kinds 12 and 13 build identical int-list serializers, and kinds 0, 15 and 16
                // build identical string-list serializers.
                return new ListSerializer(IntSerializer.INSTANCE);
            case 13:
                return new ListSerializer(IntSerializer.INSTANCE);
            case 14:
                return new ListSerializer(IntelligenceEpisodeRefSerializer.INSTANCE);
            case 15:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 17:
                CompositionLocalKey booleanHolder = BooleanDefaults.INSTANCE;
                // Kind 17 defaults to true, and kind 28 defaults to false.
                return Boolean.TRUE;
            case 18:
                // Kind 18 wraps the float 48.0.
                return new FloatUtils(48.0F);
            case 19:
                return ScrollDefaults.INSTANCE;
            case 20:
                return ShapeDefaults.INSTANCE;
            case 21:
                return ColorSchemeDefaults.INSTANCE;
            case 22:
                return TypographyDefaults.INSTANCE;
            case 23:
                return ElevationDefaults.INSTANCE;
            case 24:
                // Kind 24 returns a PackedSize built from the packed value 0.
                return new PackedSize(0L);
            case 25:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 26:
                CompositionLocalKey stateCache3 = ConfigHolder.INSTANCE;
                // Kind 26 returns the Config2.DEFAULT constant.
                return Config2.DEFAULT;
            case 27:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28:
                CompositionLocalKey stateCache4 = FlagDefaults.INSTANCE;
                return Boolean.FALSE;
            default:
                return NoneValue.INSTANCE;
        }
    }
}
