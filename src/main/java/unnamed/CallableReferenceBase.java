/*
 * Abstract base for Kotlin callable references. It keeps the bound receiver, owning class, name,
 * signature and top-level flag in its own final fields after passing them to CallableReference.
 * Subclasses build the reflected callable in computeReflected, and getOwner maps the owner class
 * to a Kotlin package or class container.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReferenceBase extends CallableReference implements Serializable {

    public CallableReferenceBase(
            Object receiver,
            Class owner,
            String name,
            String signature,
            boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    // Top-level references get a package-level owner, others the owner class itself
    public final KDeclarationContainer getOwner() {
        if (isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(owner);
        } else {
            return Reflection.getOrCreateKotlinClass(owner);
        }
    }

    /**
     * transient keeps this cached value out of Java serialization.
     */
    public transient KCallable reflected;
    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;
    public final boolean isTopLevel;
}
