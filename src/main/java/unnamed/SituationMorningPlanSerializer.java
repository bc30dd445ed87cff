/*
 * Encodes and decodes SituationMorningPlan with kotlinx.serialization as a two-element structure:
 * an int "n" and a list "items", both optional. Decoding reads elements in whatever order the
 * decoder yields them. It records which elements were present in a bit mask and passes that mask
 * to the plan's constructor along with the values. Encoding leaves out each element that equals
 * its default (0, or the empty list) unless the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class SituationMorningPlanSerializer implements GeneratedSerializer {
    public static final SituationMorningPlanSerializer INSTANCE = new SituationMorningPlanSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SituationMorningPlan", INSTANCE, 2);
        // The true flag marks each element optional, so input that omits it still decodes.
        pluginGeneratedSerialDescriptor.addElement("n", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = SituationMorningPlan.childSerializers;
        // The list serializer is resolved lazily from the plan's shared table, at the same index
        // as the items element.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) $childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor $this$decodeRecord$iv = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure($this$decodeRecord$iv);
        Lazy[] $childSerializers = SituationMorningPlan.childSerializers;
        List list = null;
        int n = 0;
        // Bit 0 is set when n is read and bit 1 when items is read; for example, input carrying
        // only items gives mask 2.
        int mask = 0;
        boolean label1 = true;
        while (label1) {
            int index = beginStructure.decodeElementIndex($this$decodeRecord$iv);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or the end marker -1 is rejected.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                    } else {
                        // The list read so far is passed as the previous value, which lets the
                        // decoder combine it with a repeated items element.
                        list = (List) beginStructure.decodeSerializableElement($this$decodeRecord$iv, 1, (KSerializer) $childSerializers[1].getValue(), list);
                        mask = mask | 2;
                    }
                } else {
                    n = beginStructure.decodeIntElement($this$decodeRecord$iv, 0);
                    mask = mask | 1;
                }
            } else {
                label1 = false;
            }
        }
        beginStructure.endStructure($this$decodeRecord$iv);
        return new SituationMorningPlan(mask, n, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SituationMorningPlan value = (SituationMorningPlan) obj;
        // Throws NullPointerException at once when obj is null.
        value.getClass();
        List list = value.items;
        int n = value.n;
        SerialDescriptor $this$encodeRecord$iv = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure($this$encodeRecord$iv);
        Lazy[] $childSerializers = SituationMorningPlan.childSerializers;
        // n is written only when it is nonzero or the format encodes defaults, so a plan with n 0
        // omits it.
        if (beginStructure.shouldEncodeElementDefault($this$encodeRecord$iv, 0) || n != 0) {
            beginStructure.encodeIntElement($this$encodeRecord$iv, 0, n);
        }
        // items is written unless it equals the empty list, with the same override for defaults.
        if (beginStructure.shouldEncodeElementDefault($this$encodeRecord$iv, 1) || !UiHelpers.safeEquals(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement($this$encodeRecord$iv, 1, (KSerializer) $childSerializers[1].getValue(), list);
        }
        beginStructure.endStructure($this$encodeRecord$iv);
    }
}
