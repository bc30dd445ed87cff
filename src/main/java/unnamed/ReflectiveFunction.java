/*
 * Describes a function reference by its owner, name, signature and bound receiver without Kotlin
 * reflection. It builds equality, hashing and a readable string from those fields.
 * computeReflected returns the object itself, so when reflected is unset, toString falls through
 * to the built-in text.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public class ReflectiveFunction extends CallableReferenceBase implements FunctionBase {
    public final int arity;

    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int reserved) {
        // Bit 0 of flags goes to the base as a boolean. The other bits and reserved are not stored
        // here.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    public ReflectiveFunction(int arity, Class owner, String name, String signature, int flags) {
        // Unbound form: the receiver is the NO_RECEIVER marker.
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectiveFunction) {
            ReflectiveFunction reflectiveFunction = (ReflectiveFunction) obj;
            // Two references are equal when name, signature, receiver and owner all match; arity
            // is not compared.
            return name.equals(reflectiveFunction.name) && signature.equals(reflectiveFunction.signature) && UiHelpers.areEqual(receiver, reflectiveFunction.receiver) && getOwner().equals(reflectiveFunction.getOwner());
        } else if (obj instanceof ReflectiveFunction) {
            KCallable reflected = this.reflected;
            if (reflected == null) {
                computeReflected();
                this.reflected = this;
                reflected = this;
            }
            return obj.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        getOwner();
        // Combines owner, name and signature, all of which equals compares, so equal references
        // hash alike.
        int hash = HashBuilder.mixHash(getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        // <init> is the JVM name for a constructor, so a constructor gets its own text.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return StringBuilders.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
