/*
 * Returns a value chosen by the variant number each time call runs. Most variants build a fresh
 * serializer: a list, enum or object serializer. The rest return theme colors, a brush, new
 * mutable state, a random id, fixed booleans, Unit or null. Some variants first read a static key
 * or value only so that its holder class initializes. Every number from 0 to 28 has its own case,
 * so the default branch runs only for values outside that range.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyInitializer implements Callable2 {

    public final int variant;

    public LazyInitializer(int i) {
        this.variant = i;
    }

    @Override
    public final Object call() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Each ListSerializer case builds a new serializer object per call; nothing here
            // caches it.
            case 28:
                return new ListSerializer(RecordSerializer.INSTANCE);
            case 0:
                return new ListSerializer(AiringSessionSerializer.INSTANCE);
            case 18:
                // Variant 18 never returns normally: it reports the message first and then throws
                // KotlinNothingValueException.
                Diagnostics.report("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 7:
                // ThemeColors takes its colors by position, so each token's place in this argument
                // list decides which role it fills.
                return new ThemeColors(ColorTokens.primary, ColorTokens.onPrimary, ColorTokens.primaryContainer, ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary, ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, ColorTokens.background, ColorTokens.onBackground, ColorTokens.surface, ColorTokens.onSurface, ColorTokens.surfaceVariant, ColorTokens.onSurfaceVariant, ColorTokens.primary, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline, ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh, ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow, ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim, ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed, ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed, ColorTokens.onSecondaryFixedVariant, ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim, ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant);
            case 1: {
                // reading the holder's key makes sure the holder is initialized
                CompositionLocalKey key = DefaultLocal.key;
                return DefaultValue.INSTANCE;
            }
            case 12:
                // Each call produces a new random UUID string, so repeated calls give different
                // ids.
                return UUID.randomUUID().toString();
            case 17: {
                // As in variant 1, the key is read only so that its holder initializes; variants
                // 17 and 6 then return null, and variant 8 returns TRUE.
                CompositionLocalKey key = OptionalLocal.key;
                return null;
            }
            case 6: {
                CompositionLocalKey key = NullableLocal.key;
                return null;
            }
            case 25: {
                AtomicInteger counter = Counters.counter;
                counter.set(counter.get() + 1);
                return unit;
            }
            case 27: {
                // The float is read and discarded; after the same read, variant 27 answers TRUE
                // and variant 26 answers Unit.
                float value = FloatDefaults.value;
                return Boolean.TRUE;
            }
            case 8: {
                CompositionLocalKey key = FlagLocal.key;
                return Boolean.TRUE;
            }
            case 26: {
                float value = FloatDefaults.value;
                return unit;
            }
            case 19:
                return PaymentType.Companion.serializer();
            // Variants 22 and 24 return the same companion serializer.
            case 22:
                return DeviceRemovalReason.Companion.serializer();
            case 24:
                return DeviceRemovalReason.Companion.serializer();
            case 2:
                return unit;
            // Each call creates new mutable state: variant 20 starts at null and variant 4 starts
            // at FALSE.
            case 20:
                return StateFactory.mutableStateOf(null);
            case 4:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 3:
                // Variant 3 wraps the string-list serializer in SerializerWrapper, while variant
                // 13 and the default branch return it unwrapped.
                return new SerializerWrapper(new ListSerializer(StringSerializer.INSTANCE));
            case 5:
                return new SolidColorBrush(ColorUtil.fromArgb(1308617531));
            case 9:
                return new ListSerializer(CommercialBuildingSerializer.INSTANCE);
            case 11:
                return new ListSerializer(CommercialOrganizationSerializer.INSTANCE);
            case 13:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 16:
                 return new ListSerializer(CommercialSensorSerializer.INSTANCE);
            case 15:
                 return new ListSerializer(CommercialRoomSerializer.INSTANCE);
            case 14: {
                SerializerHolder holder = SerializerHolder.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                ObjectSerializer serializer = new ObjectSerializer("com.caldevik.app.data.api.CommercialInstallationCancelRequest", holder, annotations);
                List list = Arrays.asList(annotations);
                return serializer;
            }
            case 10:
                // Serial names pair with PaymentType.values() by position, so the enum's constant
                // order decides which name encodes which constant. The annotation array holds one
                // null slot per constant, and variant 23 follows the same pattern with three
                // names.
                return EnumsKt.createMarkedEnumSerializer("com.caldevik.app.data.api.CommercialClaimContext", PaymentType.values(), new String[]{"personal", "commercial"}, new Annotation[][] { null, null });
            case 21:
                return new ListSerializer(ItemSerializer.INSTANCE);
            case 23:
                return EnumsKt.createMarkedEnumSerializer("com.caldevik.app.data.api.DeviceRemovalReason", DeviceRemovalReason.values(), new String[]{"removed", "lost", "stolen"}, new Annotation[][] { null, null, null });
            default:
                return new ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
