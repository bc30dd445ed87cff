package unnamed;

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
        // Builds one empty object descriptor per element name, each named "package.elementName";
        // count must not exceed elementNames length.
        SerialDescriptor[] descriptors = new SerialDescriptor[this.count];
        for (int i = 0; i < this.count; i++) {
            descriptors[i] = DescriptorBuilders.buildSerialDescriptor(this.packageName + "." + this.descriptorSpec.elementNames[i], StructureKinds.OBJECT, new SerialDescriptor[0]);
        }
        return descriptors;
    }
}
