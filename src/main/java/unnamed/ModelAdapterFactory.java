/*
 * Modifier element that carries a merge flag and a ValueTransform. create builds a TransformNode
 * from them, update copies them onto an existing node, and semanticsConfiguration builds a fresh
 * SemanticsConfig with mergingEnabled taken from the flag before letting the transform edit it.
 */
package unnamed;

public final class ModelAdapterFactory extends ModifierNodeElement implements SemanticsProvider {
    public final boolean flag;
    public final ValueTransform factory;

    public ModelAdapterFactory(ValueTransform factory, boolean flag) {
        this.flag = flag;
        this.factory = factory;
    }

    @Override // unnamed.SemanticsProvider
    public final SemanticsConfig semanticsConfiguration() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergingEnabled = this.flag;
        this.factory.transform(config);
        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelAdapterFactory)) {
            return false;
        }
        ModelAdapterFactory modelAdapterFactory = (ModelAdapterFactory) obj;
        // factory is compared by identity, so two elements that wrap equal but distinct transforms
        // are unequal; hashCode stays consistent because an object always shares its own hash.
        return this.flag == modelAdapterFactory.flag && this.factory == modelAdapterFactory.factory;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        // The middle argument is always false here, and update leaves that node property
        // untouched.
        return new TransformNode(this.flag, false, this.factory);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode modifierNode) {
        TransformNode node = (TransformNode) modifierNode;
        node.mergeDescendants = this.flag;
        node.transform = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode() + (Boolean.hashCode(this.flag) * 31);
    }
}
