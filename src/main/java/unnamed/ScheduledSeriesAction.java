package unnamed;

/**
 * Descriptor for a list-kind serial type. Element descriptors are built lazily on first
 * getElementDescriptor call.
 */
public final class ScheduledSeriesAction extends PluginGeneratedSerialDescriptor {
   public final DescriptorKind source = DescriptorKind.LIST;
   public final LazyValue items;

   public ScheduledSeriesAction(int elementCount, String name) {
      super(name, null, elementCount);
      DescriptorArrayProvider provider = new DescriptorArrayProvider(elementCount, name, this);
      this.items = new LazyValue(provider);
   }

   @Override
   public final CachedIcon getKind() {
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Equality ignores the concrete class: any LIST-kind descriptor with the same serial name
         // and type parameters is equal.
         if (other != null && other instanceof SerialDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor)other;
            if (descriptor.getKind() == DescriptorKind.LIST && this.serialName.equals(descriptor.getSerialName()) && Objects2.safeEquals(DividerRow.getTypeParameters(this), DividerRow.getTypeParameters(descriptor))) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the serial name hash with a 31-based rolling hash of element names, where a null
      // name counts as 0.
      int nameHash = this.serialName.hashCode();
      DescriptorIterator iterator = new DescriptorIterator(this);
      int namesHash = 1;

      while (iterator.hasNext()) {
         String elementName = (String)iterator.next();
         int elementHash;
         if (elementName != null) {
            elementHash = elementName.hashCode();
         } else {
            elementHash = 0;
         }

         namesHash = namesHash * 31 + elementHash;
      }

      nameHash = nameHash * 31 + namesHash;
      return nameHash;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      // Index is not range-checked here, so an index outside the array throws
      // ArrayIndexOutOfBoundsException.
      return ((SerialDescriptor[])this.items.getValue())[index];
   }

   @Override
   public final String toString() {
      DescriptorFormatter formatter = new DescriptorFormatter(2, this);
      return CollectionsContains.joinToString(formatter, ", ", this.serialName.concat("("), ")", null, 56);
   }
}
