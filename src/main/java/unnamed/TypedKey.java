/*
 * Abstract key that bundles a value, its class, a name, a tag, an id and a level, with size
 * reporting the id. Equality and hashing use all seven fields, so value, valueType, name and tag
 * must be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements Serializable, Countable {
    public final Object value;
    public final Class valueType;
    public final String name;
    public final String tag;
    public final boolean resolved;
    public final int id;
    public final int level;

    public TypedKey(int id, int flags, Class valueType, Object value, String name, String tag) {
        this.value = value;
        this.valueType = valueType;
        this.name = name;
        this.tag = tag;
        // Every constructor call leaves resolved false.
        this.resolved = false;
        // For the level assigned below, flags 5 gives 2 and flags 4 also gives 2; the shift keeps
        // the sign, so -1 stays -1.
        this.id = id;
        // the lowest bit of flags is not kept
        this.level = flags >> 1;
    }

    @Override // unnamed.Countable
    public final int size() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey typedKey = (TypedKey) obj;
        return this.resolved == typedKey.resolved && this.id == typedKey.id && this.level == typedKey.level && this.value.equals(typedKey.value) && this.valueType.equals(typedKey.valueType) && this.name.equals(typedKey.name) && this.tag.equals(typedKey.tag);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.value.hashCode() * 0x1f;
        // The 1231 and 1237 terms are the values Boolean.hashCode gives for true and false.
        return ((HashBuilder.combine(HashBuilder.combine((this.valueType.hashCode() + hashCode) * 0x1f, 0x1f, this.name), 0x1f, this.tag) + (this.resolved ? 1231 : 1237)) * 0x1f + this.id) * 0x1f + this.level;
    }

    @Override
    public final String toString() {
        ReflectionHelper.factory.getClass();
        return LambdaRenderer.render(this);
    }
}
