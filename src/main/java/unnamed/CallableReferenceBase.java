package unnamed;

import java.io.Serializable;

public abstract class CallableReferenceBase implements ReflectedCallable, Serializable {

    /**
     * Fields are stored as given, and reflected is left unset until it is computed.
     */
    public CallableReferenceBase(
            Object receiver,
            Class owner,
            String name,
            String signature,
            boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    // Top-level references get a package-level owner, others the owner class itself
    public final OwnerContainer getOwner() {
        if (isTopLevel) {
            ReflectionSupport.factory.getClass();
            return new TopLevelOwner(owner);
        } else {
            return ReflectionSupport.classOf(owner);
        }
    }

    /**
     * Transient, so a cached reflection result is never serialized.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;
    public final boolean isTopLevel;
}
