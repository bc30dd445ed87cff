/*
 * Builds an array of object-kind serial descriptors, one per element index of a
 * ScheduledSeriesAction. Each descriptor is named after the package prefix plus that index's
 * element name.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorArrayProvider implements ClickAction {
    public final int count;
    public final String packageName;
    public final ScheduledSeriesAction descriptorSpec;

    public DescriptorArrayProvider(int count, String packageName, ScheduledSeriesAction descriptorSpec) {
        this.count = count;
        this.packageName = packageName;
        this.descriptorSpec = descriptorSpec;
    }

    @Override
    public final Object call() {
        SerialDescriptor[] descriptors = new SerialDescriptor[this.count];
        for (int i = 0; i < this.count; i++) {
            // Each descriptor has no child descriptors and an empty builder. With packageName "p"
            // and element names "a", "b" and count 2, the names are "p.a" and "p.b".
            descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(this.packageName + "." + this.descriptorSpec.getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        }
        // A new array is built on every call; a count of 0 yields an empty array.
        return descriptors;
    }
}
