package unnamed;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduledSeriesAction extends PluginGeneratedSerialDescriptor {
   public final SerialKind source = StructureKind.LIST.INSTANCE;
   public final LazyValue items;

   public ScheduledSeriesAction(int elementCount, String name) {
      super(name, null, elementCount);
      // The provider receives the count, the name and this descriptor. LazyValue runs it only when
      // an element descriptor is first requested.
      DescriptorArrayProvider provider = new DescriptorArrayProvider(elementCount, name, this);
      this.items = new LazyValue(provider);
   }

   @Override
   public final SerialKind getKind() {
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof SerialDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor)other;
            // Element names are compared through the cached serial-name collections of both
            // descriptors, alongside the kind and serial name.
            if (descriptor.getKind() == this.source && getSerialName().equals(descriptor.getSerialName()) && Objects2.safeEquals(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(descriptor))) {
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
      int nameHash = getSerialName().hashCode();
      Iterator iterator = SerialDescriptorKt.getElementNames(this).iterator();
      int namesHash = 1;

      while (iterator.hasNext()) {
         String elementName = (String)iterator.next();
         int elementHash;
         if (elementName != null) {
            elementHash = elementName.hashCode();
         } else {
            elementHash = 0;
         }

         // A 31-based rolling hash over the element names in order, starting at 1, where a null
         // name contributes 0.
         namesHash = namesHash * 31 + elementHash;
      }

      nameHash = nameHash * 31 + namesHash;
      return nameHash;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      // The index is not range-checked here, so an index outside the element count fails on the
      // array access.
      return ((SerialDescriptor[])this.items.getValue())[index];
   }

   @Override
   public final String toString() {
      Iterable formatter = SerialDescriptorKt.getElementNames(this);
      // For example, a descriptor named x with elements a and b prints as x(a, b).
      return CollectionsContains.joinToString(formatter, ", ", getSerialName().concat("("), ")", null, 56);
   }
}
